/*
 * Declares an empty model type with no state or behavior.
 */
package org.jboss.pnc.deliverablesanalyzer.model;

public class FinderStatus {
}
