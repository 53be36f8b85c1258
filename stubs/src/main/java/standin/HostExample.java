// The host example (not a platform type): plays the platform's part for one request to a service.
package standin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpSession;

import jp.co.intra_mart.foundation.wkf.FlowInfo;
import jp.co.intra_mart.foundation.wkf.Process;
import jp.co.intra_mart.foundation.wkf.SetFlowInfo;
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
 * <p>
 * With first argument {@code bpw} it plays the workflow engine instead ({@link #runBpw}).
 * <p>
 * With {@code batch <class> [name=value ...]} it does what the platform's batch scheduler does:
 * it makes the batch class and calls its {@code execute(Properties)} with the {@code name=value}
 * pairs (e.g. {@code group}, {@code name}), then prints the newest batch log lines ({@code SEP_BATCH_LOG}).
 */
public final class HostExample {

    private HostExample() {
    }

    /**
     * @param args application id, service id, {@code name=value} request parameters
     * @throws Exception when the back target of an exception cannot be read, or the engine's part
     *         of a workflow action cannot be set up
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.out.println("usage: HostExample <application id> <service id> [name=value ...]");
            System.out.println("       HostExample batch <batch class> [name=value ...]");
            System.out.println("       HostExample bpw <class> <action> <process def> <version> <process> <activity> <user> <pattern number>");
            return;
        }
        if ("batch".equals(args[0])) {
            runBatch(args);
            return;
        }
        if (args[0].equals("bpw")) {
            runBpw(args);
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
     * Plays the workflow engine for one action of a workflow after-processing class on the process of
     * an entry: the process (started by the entry's application, its application key 2 being the
     * entry's pattern number) and its flow of one activity are held as the engine holds them (in the
     * workflow stand-in's memory, and the process and application-key rows of its tables), the task
     * of the activity is done by the user; the class is given the process, activity and user, the
     * action is called, and its outcome printed.
     * <p>
     * Arguments: {@code bpw <class> <action> <process def> <version> <process> <activity> <user> <pattern number>}.
     * @param args the arguments
     * @throws Exception when the engine's part cannot be set up
     */
    private static void runBpw(String[] args) throws Exception {
        String group = HostSettings.get("login.group");
        Map<String, String> info = new HashMap<String, String>();
        info.put("process_cd", args[5]);
        info.put("process_name", args[5]);
        Process.setProcessInfo(group, args[3], args[4], args[5], info);
        SetFlowInfo.setFlow(group, args[3], args[4], new FlowInfo(args[6], "1", null));
        Map<String, String> task = new HashMap<String, String>();
        task.put("approval_user_cd", args[7]);
        Process.setTaskResultInfo(group, args[3], args[4], args[5], args[6], task);
        try (Connection connection = HostDatabase.open()) {
            update(connection, "DELETE FROM b_bpw_m_process WHERE process_cd = ?", args[5]);
            update(connection, "DELETE FROM b_bpw_m_application_key WHERE process_cd = ?", args[5]);
            update(connection, "INSERT INTO b_bpw_m_process (process_cd, process_def_cd, version_cd, draft_user_cd) VALUES (?, ?, ?, ?)",
                    args[5], args[3], args[4], args[7]);
            update(connection, "INSERT INTO b_bpw_m_application_key (process_cd, application_key_no, application_key) VALUES (?, '2', ?)",
                    args[5], args[8]);
        }
        Object bpw = Class.forName(args[1]).getDeclaredConstructor().newInstance();
        bpw.getClass().getMethod("setBpwInfo", String.class, String.class, String.class, String.class, String.class,
                String.class).invoke(bpw, args[3], args[4], args[5], args[6], args[7], group);
        try {
            bpw.getClass().getMethod(args[2]).invoke(bpw);
            System.out.println(args[2] + ": done");
        } catch (java.lang.reflect.InvocationTargetException e) {
            System.out.println(args[2] + ": " + e.getCause().getClass().getSimpleName() + ": " + e.getCause().getMessage());
        }
    }

    /**
     * Runs one SQL statement with its values.
     * @param connection the connection
     * @param sql the statement, values as ?
     * @param values the values
     * @throws SQLException when the statement fails
     */
    private static void update(Connection connection, String sql, String... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setString(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }

    /**
     * Runs a batch as the batch scheduler does and prints the lines of the newest batch log.
     * @param args "batch", the batch class, {@code name=value} properties
     * @throws ReflectiveOperationException when the batch class cannot be made or called
     */
    private static void runBatch(String[] args) throws ReflectiveOperationException {
        Properties props = new Properties();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            props.setProperty(eq < 0 ? args[i] : args[i].substring(0, eq), eq < 0 ? "" : args[i].substring(eq + 1));
        }
        Object batch = Class.forName(args[1]).getDeclaredConstructor().newInstance();
        batch.getClass().getMethod("execute", Properties.class).invoke(batch, props);
        try (Connection connection = HostDatabase.open(); ResultSet rs = connection.createStatement().executeQuery(
                "SELECT BATCH_LOG_NO, LOG_DETAIL_NO, LOG_DETAIL_DIV, DISPOSAL_RESULT_DIV, DISPOSAL_COMMENT FROM SEP_BATCH_LOG"
                + " WHERE BATCH_LOG_NO = (SELECT MAX(BATCH_LOG_NO) FROM SEP_BATCH_LOG) ORDER BY LOG_DETAIL_NO")) {
            while (rs.next()) {
                System.out.println("SEP_BATCH_LOG " + rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " "
                        + rs.getString(4) + " " + rs.getString(5));
            }
        } catch (SQLException e) {
            System.out.println("SQLException: " + e.getMessage());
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
