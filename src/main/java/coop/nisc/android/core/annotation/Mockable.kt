package coop.nisc.android.core.annotation

/**
 * Marks a class that tests may mock. The build's all-open compiler plugin makes every class with
 * this annotation, and its members, open.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Mockable
