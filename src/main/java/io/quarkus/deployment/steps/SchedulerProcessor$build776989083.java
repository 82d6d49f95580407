/*
 * Creates the scheduler context from SchedulerConfig and a new empty list, then stores it under
 * 'proxykey130'. The list is created fresh on each run, so it carries no entries from elsewhere.
 * deploy labels the step and forwards an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class SchedulerProcessor$build776989083 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        io.quarkus.scheduler.runtime.SchedulerRecorder schedulerrecorder = new io.quarkus.scheduler.runtime.SchedulerRecorder();
        java.lang.Object proxykey130 = schedulerrecorder.createContext(io.quarkus.runtime.generated.Config.SchedulerConfig, new java.util.ArrayList());
        startupContext.putValue("proxykey130", proxykey130);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
