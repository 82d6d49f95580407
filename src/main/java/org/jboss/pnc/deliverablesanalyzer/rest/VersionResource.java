/*
 * Answers GET /version with the quarkus.application.version config value as plain text; getValue
 * throws if that property is absent.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.ConfigProvider;

@Path("/version")
public class VersionResource {

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String getVersion() {
        return ConfigProvider.getConfig().getValue("quarkus.application.version", String.class);
    }
}
