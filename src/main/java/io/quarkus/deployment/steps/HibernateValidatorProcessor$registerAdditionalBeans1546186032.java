/*
 * Asks the validator recorder for a RESTEasy config support supplier with the flag set to true,
 * and stores the result under 'proxykey72' in the startup context. deploy only labels the step and
 * forwards an empty array to deploy_0. This task has no try block, unlike the validator build
 * task, so any exception leaves deploy_0 as thrown.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        HibernateValidatorRecorder hibernatevalidatorrecorder = new HibernateValidatorRecorder();
        startupContext.putValue("proxykey72", hibernatevalidatorrecorder.resteasyConfigSupportSupplier(true));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
