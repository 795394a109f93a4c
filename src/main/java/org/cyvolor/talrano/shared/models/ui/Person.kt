package org.cyvolor.talrano.shared.models.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * A person's page. personKind is the favourites kind the person is added under; each entry of
 * grouppedRoles is a role and the number of titles in it.
 */
data class Person(
    val birthday: ResourceText?,
    val characters: List<BasicContent>,
    val comments: Flow<PagingData<Comment>>,
    val deathday: ResourceText?,
    val english: String,
    val favoured: AsyncData<Boolean>,
    val grouppedRoles: List<List<String>>,
    val image: String,
    val japanese: String?,
    val jobTitle: String,
    val personKind: String,
    val relatedList: List<Related>,
    val relatedMap: Map<LinkedType, List<Related>>,
    val russian: String?,
    val url: String,
    val website: String,
)
