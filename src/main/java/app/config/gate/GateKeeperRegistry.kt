/*
 * Holds GateKeeper entries in memory, keyed first by one string, then by another.
 */
package app.config.gate

import java.util.concurrent.ConcurrentHashMap

/**
 * 两级索引的 [GateKeeper] 缓存（仅存于内存）。
 */
class GateKeeperRegistry {
    val gates: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> =
        ConcurrentHashMap()
}
