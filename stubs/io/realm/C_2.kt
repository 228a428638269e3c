// Stand-in for Realm written for this project: pure JVM, data kept in memory for the life of the process.
package io.realm

/** The name some migrations give DynamicRealm. */
typealias C_2 = DynamicRealm
