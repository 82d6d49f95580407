/*
 * Starts the bean container and then builds a bean container on top of it, keeping both results in
 * the startup context. deploy names the step and passes an empty argument array to deploy_0, which
 * does the work. The container is stored under 'proxykey136' and read straight back, so the second
 * call gets that same object. It also needs the validator factory that the validator build task
 * stores under 'proxykey125'.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        try {

            ArcRecorder arcrecorder = new ArcRecorder();
            java.lang.Object proxykey136 = arcrecorder.initContainer((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey68"));
            startupContext.putValue("proxykey136", proxykey136);
            // Capacity 1 matches the single value added next.
            java.util.ArrayList list = new java.util.ArrayList(1);
            list.add(startupContext.getValue("proxykey125"));
            java.lang.Object proxykey138 = arcrecorder.initBeanContainer((io.quarkus.arc.ArcContainer) startupContext.getValue("proxykey136"), list);
            startupContext.putValue("proxykey138", proxykey138);

        } catch (java.lang.Throwable undeclared$) {
            // rethrow$ throws by itself, so this throw never runs; it only ends the path for the
            // language's flow checks.
            throw rethrow$(undeclared$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
}
