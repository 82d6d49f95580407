/*
 * Sets up JSON formatting for console logging from JsonLogConfig_2 and stores the recorder's
 * result under 'proxykey52'. It pairs with the file formatter task, which passes the same config
 * object to the file variant of the recorder and stores its result under 'proxykey64'.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        io.quarkus.logging.json.runtime.LoggingJsonRecorder loggingJsonRecorder = new io.quarkus.logging.json.runtime.LoggingJsonRecorder();
        startupContext.putValue("proxykey52", loggingJsonRecorder.initializeConsoleJsonLogging(io.quarkus.runtime.generated.Config.JsonLogConfig_2));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
