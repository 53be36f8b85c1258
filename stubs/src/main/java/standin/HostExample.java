// The host example (not a platform type): plays the platform's part for one request to a service.
package standin;

import java.util.Collections;

import javax.servlet.http.HttpSession;

import jp.co.intra_mart.framework.base.service.ServiceManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

/**
 * Does what the platform does when a user calls a service: builds the request (with a new
 * session) from the arguments, runs the service's controller through {@link ServiceManager}
 * ({@code check()} then {@code service()}), and prints the outcome: the message of the exception
 * the platform's error page would show (with its back target when the exception carries one),
 * or the session's objects that the next page would show.
 * <p>
 * Arguments: application id, service id, then request parameters as {@code name=value}.
 */
public final class HostExample {

    private HostExample() {
    }

    /**
     * @param args application id, service id, {@code name=value} request parameters
     * @throws ReflectiveOperationException when the back target of an exception cannot be read
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        if (args.length < 2) {
            System.out.println("usage: HostExample <application id> <service id> [name=value ...]");
            return;
        }
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/" + args[0] + "-" + args[1] + ".service");
        request.setSession(new MockHttpSession());
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            request.addParameter(eq < 0 ? args[i] : args[i].substring(0, eq), eq < 0 ? "" : args[i].substring(eq + 1));
        }
        try {
            ServiceManager.getInstance().run(args[0], args[1], request);
            HttpSession session = request.getSession();
            for (String name : Collections.list(session.getAttributeNames())) {
                System.out.println(name + " = " + session.getAttribute(name));
            }
        } catch (SystemException | ApplicationException e) {
            System.out.println((e instanceof SystemException ? "SystemException" : "ApplicationException") + ": " + e.getMessage());
            printBackTarget(e);
        }
    }

    /**
     * Prints the back target of an exception that carries one ({@code getBackServiceInfo()}).
     * @param e the exception
     * @throws ReflectiveOperationException when the back target cannot be read
     */
    private static void printBackTarget(Exception e) throws ReflectiveOperationException {
        Object back;
        try {
            back = e.getClass().getMethod("getBackServiceInfo").invoke(e);
        } catch (NoSuchMethodException none) {
            return;
        }
        if ((Boolean) back.getClass().getMethod("isService").invoke(back)) {
            System.out.println("back: " + back.getClass().getMethod("getApplicationId").invoke(back) + " "
                    + back.getClass().getMethod("getServiceId").invoke(back));
        } else if ((Boolean) back.getClass().getMethod("isClose").invoke(back)) {
            System.out.println("back: close the window");
        }
    }
}
