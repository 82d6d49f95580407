/*
 * Writes an INFO line for every request twice: on the way in, before resource matching, and on the
 * way out with the response status added. One logger is shared by both filter methods.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Logs each request's method and path, and on the way out its status.
 */
@Provider
@PreMatching
public class LoggingFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final Logger LOG = Logger.getLogger(LoggingFilter.class);

    @Override
    public void filter(ContainerRequestContext request) {
        LOG.infof("%s %s", request.getMethod(), request.getUriInfo().getPath());
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        // The path is relative to the /api base, so a request for /api/version logs as GET
        // /version: 200, the line the tests look for.
        LOG.infof("%s %s: %d", request.getMethod(), request.getUriInfo().getPath(), response.getStatus());
    }
}
