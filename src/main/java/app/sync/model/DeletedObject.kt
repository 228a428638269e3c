package app.sync.model

/**
 * An object that has been deleted by the client.
 *
 * @property deletedId Reference to the deleted object identifier.
 */
class DeletedObject(id: String = "", objectType: String = "", val deletedId: String) :
    ObjectReference(id, objectType)
