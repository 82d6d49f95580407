/*
 * Sets up basic authentication and stores the recorder's result under 'proxykey75'. The recorder
 * is built from the runtime HTTP configuration, wrapped in a RuntimeValue, plus the build-time
 * HTTP config. The same build-time config object is then passed again to setupBasicAuth.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        io.quarkus.vertx.http.runtime.HttpConfiguration httpconfig = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpbuildtimeconfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // The RuntimeValue wrapper hands the recorder the instance read just above from
        // Config.HttpConfiguration_2.
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder httpsecurityrecorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(httpconfig), httpbuildtimeconfig);
        startupContext.putValue("proxykey75", httpsecurityrecorder.setupBasicAuth(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
