/*
 * Sets up JSON formatting for file logging and stores the result under 'proxykey64' in the startup
 * context. It uses the same JsonLogConfig_2 object as the console formatter task but builds its
 * own recorder instance. deploy labels the step and delegates to deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class LoggingJsonProcessor$setUpFileFormatter1833737659 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        io.quarkus.logging.json.runtime.LoggingJsonRecorder loggingJsonRecorder = new io.quarkus.logging.json.runtime.LoggingJsonRecorder();
        java.lang.Object proxykey64 = loggingJsonRecorder.initializeFileJsonLogging(io.quarkus.runtime.generated.Config.JsonLogConfig_2);
        startupContext.putValue("proxykey64", proxykey64);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
