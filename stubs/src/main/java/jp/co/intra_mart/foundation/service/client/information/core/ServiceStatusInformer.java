// Stand-in for the intra-mart platform's ServiceStatusInformer (service status): only the members this project calls.
package jp.co.intra_mart.foundation.service.client.information.core;

import java.io.IOException;

/**
 * Status of the platform's services. The stand-in host runs every service in this one process.
 */
public class ServiceStatusInformer {

    private static final ServiceStatusInformer INSTANCE = new ServiceStatusInformer();

    private ServiceStatusInformer() {
    }

    /**
     * @return the informer
     */
    public static ServiceStatusInformer instance() {
        return INSTANCE;
    }

    /**
     * @param serviceId service id
     * @return number of running processes of the service: 1, this process
     * @throws IOException never in the stand-in (the platform asks its service manager)
     */
    public int getActiveServiceCount(String serviceId) throws IOException {
        return 1;
    }
}
