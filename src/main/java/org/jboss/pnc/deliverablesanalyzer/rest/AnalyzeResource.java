/*
 * Roots a JAX-RS resource at /analyze that declares no request methods.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.Path;

@Path("/analyze")
public class AnalyzeResource {
}
