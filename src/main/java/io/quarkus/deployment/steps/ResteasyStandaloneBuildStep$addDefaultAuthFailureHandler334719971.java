/*
 * Builds the default authentication failure handler and stores it under 'proxykey57'. The recorder
 * is constructed with a new RuntimeValue made without any value. deploy only labels the step and
 * delegates to deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasystandalonerecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(new io.quarkus.runtime.RuntimeValue());
        startupContext.putValue("proxykey57", resteasystandalonerecorder.defaultAuthFailureHandler());

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
