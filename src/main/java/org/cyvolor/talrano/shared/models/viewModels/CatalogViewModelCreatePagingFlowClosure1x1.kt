package org.cyvolor.talrano.shared.models.viewModels

import kotlin.jvm.internal.PropertyReference1Impl

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

// Property reference to BasicContent.id
internal object CatalogViewModelCreatePagingFlowClosure1x1 : PropertyReference1Impl(
  BasicContent::class.java, "id", "getId()Ljava/lang/String;", 0
) {
  /**
   * Throws ClassCastException when the receiver is not a BasicContent; null also fails the cast.
   */
  public override fun get(receiver: Any?): Any? = (receiver as BasicContent).id
}
