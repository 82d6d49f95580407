/*
 * Builds the validator factory from a fixed set of classes and constraint annotation names, then
 * publishes it in the startup context under 'proxykey125'. deploy labels the step and calls
 * deploy_0 with an empty array. deploy_0 loads each class, collects the constraint names, and
 * passes both sets to the recorder together with the shutdown context and two config objects. Any
 * failure, including a checked class-loading error, leaves deploy_0 unchecked through rethrow$.
 * The bean container task reads 'proxykey125', so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.StartupTask;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        try {

            HibernateValidatorRecorder hibernatevalidatorrecorder = new HibernateValidatorRecorder();
            // Holds the 19 classes loaded below. As a HashSet it keeps no order and would drop a
            // repeated class, though each name appears once here.
            java.util.HashSet classes = new java.util.HashSet();
            // forName with true runs each class's static initializer now, using the thread's
            // context class loader. A name that can't be found throws ClassNotFoundException,
            // which the catch turns into an unchecked throw.
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.deliverablesanalyzer.model.FinderStatus", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.dto.Request", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.dto.Request$Header", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true, java.lang.Thread.currentThread().getContextClassLoader()));
            // java.util.Set is loaded the same way as the application classes and goes into the
            // same set.
            classes.add(java.lang.Class.forName("java.util.Set", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true, java.lang.Thread.currentThread().getContextClassLoader()));
            classes.add(java.lang.Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true, java.lang.Thread.currentThread().getContextClassLoader()));
            // The constraint annotations, 7 in all, are passed by fully qualified name as plain
            // strings, not as loaded classes.
            java.util.HashSet constraints = new java.util.HashSet();
            constraints.add("javax.validation.constraints.PositiveOrZero");
            constraints.add("javax.validation.constraints.Positive");
            constraints.add("javax.validation.constraints.NotBlank");
            constraints.add("javax.validation.constraints.Pattern");
            constraints.add("javax.validation.constraints.Min");
            constraints.add("javax.validation.constraints.NotNull");
            constraints.add("javax.validation.constraints.NotEmpty");
            // The two false flags and both config objects go to the recorder as given. The
            // shutdown context is looked up under its class name.
            java.lang.Object proxykey125 = hibernatevalidatorrecorder.initializeValidatorFactory(classes, constraints, false, false, (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.generated.Config.LocalesBuildTimeConfig, io.quarkus.runtime.generated.Config.HibernateValidatorBuildTimeConfig);
            // Stored under the key that the bean container task reads into its one-element list.
            startupContext.putValue("proxykey125", proxykey125);

        } catch (java.lang.Throwable undeclared$) {
            // Rethrows whatever failed, unchanged and without wrapping.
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
