/*
 * Declares an empty service class with no fields or methods.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

public class AnalyzeService {
}
