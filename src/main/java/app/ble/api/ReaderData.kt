package app.ble.api

import com.dornebex.albusair.utils.removeFirst

/**
 * Data exchanged with the reader, made of a list of [Group]s, each holding
 * an id and a list of fields.
 */
data class ReaderData(val groups: List<Group>) {

  /**
   * A reader response without any group carries no usable data.
   */
  val isValid: Boolean get() = groups.isNotEmpty()

  data class Group(val id: Int, val fields: List<Any>) {

    /**
     * Returns a new Group and leaves this one unchanged.
     */
    fun withField(index: Int, value: Any) = Group(id, fields.replaceAt(index, value))

    private fun List<Any>.replaceAt(index: Int, value: Any): List<Any> {
      return toMutableList().apply {
        // If the index is beyond the current size, pad the list with placeholders
        while (size <= index) {
          // Gaps are filled with "". For fields [a, b] and index 4, the result is [a, b, "", "",
          // value].
          add("")
        } // Placeholder for missing values
        this[index] = value
      }
    }
  }

  fun findGroup(groupId: Int): Group? {
    return groupsById(groupId).firstOrNull()
  }

  fun groupsById(groupId: Int): List<Group> {
    return groups.filter { g -> g.id == groupId }
  }

  // Groups with id [group] that follow the [siblingGroupIndex]-th group with id [siblingGroup]
  fun siblingGroups(group: Int, siblingGroup: Int, siblingGroupIndex:Int): List<Group>{
    var isNextTargetGroup = false
    var siblingIndex = 0

        // Collects target groups after the siblingGroupIndex-th sibling, up to the next sibling.
        // For ids [10,20,10,20,20], group 20, sibling 10 and index 1, the last two 20s are
        // returned.
        return groups.fold(mutableListOf<Group>()){ res, group_ ->
            when(group_.id) {
                siblingGroup -> {
                    isNextTargetGroup = siblingIndex == siblingGroupIndex
                    siblingIndex++
                    res
                }
                group -> {
                    if (isNextTargetGroup) { res.add(group_) }
                    res
                }
                else -> res
            }
    }
  }

  fun List<Group>.insertGroupSorted(group: Group): List<Group> {
    return toMutableList().apply {
      // This iterator starts from the end to efficiently find the right insertion point
      // if the list is sorted by group id.
      val insertIndex = listIterator(size).run {
        var index = -1
        while (hasPrevious()) {
          if (previous().id < group.id) {
            index = nextIndex()
            break
          }
        }
        index + 1
      }
      add(insertIndex, group)
    }
  }

  fun hasNoEmptyGroups(): Boolean {
    return groups.all { g -> g.fields.isNotEmpty() }
  }

  // updates an existing group or creates a new one
  // inserts in the sorted order
  fun withFieldValue(groupId: Int, fieldIndex: Int, value: Any): ReaderData {
    val remainingGroups = groups.toMutableList()
    val currGroup = remainingGroups.removeFirst { this.id == groupId }
    // A missing group is created empty before the field is set. Sorted placement holds only if
    // groups are already ordered by id.
    val updatedGroups = remainingGroups.insertGroupSorted((currGroup ?: Group(groupId, listOf()))
        .withField(fieldIndex, value))
    return copy(groups= updatedGroups)
  }

}
