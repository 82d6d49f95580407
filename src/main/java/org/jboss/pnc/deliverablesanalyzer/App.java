package org.jboss.pnc.deliverablesanalyzer;

import javax.ws.rs.core.Application;

/**
 * The JAX-RS application that the REST servlet runs under /api.
 */
public class App extends Application {
}
