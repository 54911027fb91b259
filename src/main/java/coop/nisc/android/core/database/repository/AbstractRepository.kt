package coop.nisc.android.core.database.repository

import android.os.Bundle

/**
 * Base of the repositories that keep items of one type in the app's database. A repository
 * overrides the operations it supports; the others do nothing.
 */
abstract class AbstractRepository<T> {

    open fun add(items: Iterable<T>?, extras: Bundle?) {}

    open fun clear() {}

    open fun remove(item: T?) {}

    open fun update(item: T?) {}
}
