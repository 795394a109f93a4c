/*
 * Each invocation builds a new MailManager tied to the given UserViewModel, as an inner-class
 * instance of that receiver.
 */
package org.cyvolor.talrano.shared.models.viewModels

internal class MailManagerFactory(private val receiver: UserViewModel): () -> UserViewModel.MailManager  {
    override fun invoke(): UserViewModel.MailManager  = receiver.MailManager()
}
