/*
 * Holds an unbound reference to Person's comments member, applied per instance.
 */
package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.models.ui.Person

internal val PersonComments = Person::comments
