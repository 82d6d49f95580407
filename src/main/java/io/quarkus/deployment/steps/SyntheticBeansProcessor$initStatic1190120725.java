/*
 * Startup step that registers three static synthetic bean instances: the servlet context supplier,
 * Jackson support and the RESTEasy config support. Each is read from the startup context and keyed
 * by bean identifier in a map passed to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        ArcRecorder recorder = new ArcRecorder();
        java.util.Map beans = new java.util.HashMap();
        // proxykey102 is filled by the servlet context bean step, which must run first for this
        // entry to hold a supplier.
        Object servletContext = startupContext.getValue("proxykey102");
        beans.put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        Object jacksonSupport = startupContext.getValue("proxykey95");
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", jacksonSupport);
        Object resteasyConfigSupport = startupContext.getValue("proxykey72");
        beans.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        recorder.initStaticSupplierBeans(beans);
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
