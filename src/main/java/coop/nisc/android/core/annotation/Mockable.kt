package coop.nisc.android.core.annotation

/**
 * Marks a class that tests may mock: the all-open compiler plugin opens it and its members.
 */
@Target(AnnotationTarget.CLASS)
annotation class Mockable
