package coop.nisc.android.core.graph.controller.impl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the view type controller of the energy usage graph.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface EnergyUsage {
}
