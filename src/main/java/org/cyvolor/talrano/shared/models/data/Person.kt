package org.cyvolor.talrano.shared.models.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A person with their works, roles and voiced characters; seyu, producer and mangaka say which
 * kinds of favourite the person is added under.
 */
@Serializable
class Person : BasicInfo() {
    val japanese: String? = null
    @SerialName("job_title")
    val jobTitle: String = ""
    /**
     * Null when the payload carries no such date.
     */
    val birthday: Date? = null
    @SerialName("deceased_on")
    val deceasedOn: Date? = null
    val website: String = ""
    /**
     * Named as the API key is spelled; each inner list pairs a role with its count of titles.
     */
    @SerialName("groupped_roles")
    val grouppedRoles: List<List<String>> = emptyList()
    val characters: List<BasicInfo> = emptyList()
    val works: List<Works> = emptyList()
    @SerialName("topic_id")
    val topicId: Long? = null
    val favoured: Boolean = false
    val seyu: Boolean = false
    val producer: Boolean = false
    val mangaka: Boolean = false
}
