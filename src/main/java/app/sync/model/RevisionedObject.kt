/*
 * Pairs an object reference with the mobile revision it carries.
 */
package app.sync.model

class RevisionedObject(id: String = "", objectType: String = "", val mobileRevision: Int) :
    ObjectReference(id, objectType)
