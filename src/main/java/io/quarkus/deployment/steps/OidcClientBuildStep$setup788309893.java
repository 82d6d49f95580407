/*
 * Sets up the OIDC clients and then two beans derived from them. setup takes the OIDC clients
 * config, the TLS config and the supplier under 'proxykey66', and its result is stored under
 * 'proxykey91'. Both bean calls read that stored object back, so setup must come first. Their
 * results go under 'proxykey97' and 'proxykey100'.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.client.runtime.OidcClientRecorder;
import io.quarkus.runtime.StartupTask;

public class OidcClientBuildStep$setup788309893 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcClientBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        OidcClientRecorder oidcclientrecorder = new OidcClientRecorder();
        java.lang.Object proxykey91 = oidcclientrecorder.setup(io.quarkus.runtime.generated.Config.OidcClientsConfig, io.quarkus.runtime.generated.Config.TlsConfig, (java.util.function.Supplier) startupContext.getValue("proxykey66"));
        startupContext.putValue("proxykey91", proxykey91);
        // Cast to OidcClients, so setup's result must be of that type or a ClassCastException is
        // thrown here.
        java.lang.Object proxykey97 = oidcclientrecorder.createOidcClientBean((io.quarkus.oidc.client.OidcClients) startupContext.getValue("proxykey91"));
        startupContext.putValue("proxykey97", proxykey97);
        java.lang.Object proxykey100 = oidcclientrecorder.createOidcClientsBean((io.quarkus.oidc.client.OidcClients) startupContext.getValue("proxykey91"));
        startupContext.putValue("proxykey100", proxykey100);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
