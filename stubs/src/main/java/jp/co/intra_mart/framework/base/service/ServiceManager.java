// Stand-in for the intra-mart platform's service runner (im-JavaEE service framework): only the members this project calls.
package jp.co.intra_mart.framework.base.service;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import standin.HostConfig;

/**
 * Runs a service as the platform does for a request: looks the controller up in the project's
 * service configuration ({@code conf/service-config.properties}:
 * {@code <application>.<serviceId>=<ServiceController class>}), creates it, hands it the request,
 * then calls {@code check()} and {@code service()}.
 */
public class ServiceManager {

    private static final ServiceManager INSTANCE = new ServiceManager();

    private ServiceManager() {
    }

    /**
     * @return the service manager
     */
    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Runs a service for a request.
     * @param application application id
     * @param serviceId service id
     * @param request the request (its session carries the screen state)
     * @return result of {@code service()}
     * @throws SystemException when the service id is not configured, the controller cannot be
     *         created, or the controller reports a system error
     * @throws ApplicationException business or request error of the controller
     */
    public ServiceResult run(String application, String serviceId, HttpServletRequest request)
            throws SystemException, ApplicationException {
        ServiceControllerAdapter controller = createController(application, serviceId);
        controller.setRequest(request);
        controller.check();
        return controller.service();
    }

    /**
     * Creates the controller configured for an application and service id.
     * @param application application id
     * @param serviceId service id
     * @return the new controller (without request)
     * @throws SystemException when the service id is not configured or the controller cannot be created
     */
    private ServiceControllerAdapter createController(String application, String serviceId) throws SystemException {
        String className = HostConfig.lookup(HostConfig.SERVICE, application, serviceId, null);
        if (className == null) {
            throw new SystemException("unknown service: no controller configured in " + HostConfig.SERVICE
                    + " for application \"" + application + "\" and service id \"" + serviceId + "\"");
        }
        Object controller;
        try {
            controller = HostConfig.newInstance(className);
        } catch (ReflectiveOperationException e) {
            throw new SystemException("cannot create controller " + className + " for application \""
                    + application + "\" and service id \"" + serviceId + "\": " + e, e);
        }
        if (!(controller instanceof ServiceControllerAdapter)) {
            throw new SystemException(className + " (application \"" + application + "\", service id \""
                    + serviceId + "\") is not a ServiceControllerAdapter");
        }
        return (ServiceControllerAdapter) controller;
    }
}
