// Stand-in for the intra-mart platform's workflow Manager (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import standin.Transaction;

/**
 * Administration of workflow processes.
 */
public class Manager {

    private final String loginGroup;
    private boolean joinTransaction;

    /**
     * @param userCd administering user
     * @param loginGroup login group id
     */
    public Manager(String userCd, String loginGroup) {
        this.loginGroup = loginGroup;
    }

    /**
     * Makes the manager run in the caller's transaction instead of its own: inside an event
     * dispatch, its changes then take effect when the dispatch commits (and not on rollback).
     */
    public void noTransaction() {
        joinTransaction = true;
    }

    /**
     * Removes a process with its task results.
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param processCd process code
     * @param withSubProcesses passed on by the project as false (the stand-in keeps no sub-process links)
     * @throws WKFApplicationException when the process is not registered
     */
    public void removeProcess(final String processDefCd, final String versionCd, final String processCd,
            Boolean withSubProcesses) throws WKFApplicationException {
        new Process(processDefCd, versionCd, processCd, loginGroup).getProcessInfo();
        Runnable removal = () -> Process.remove(loginGroup, processDefCd, versionCd, processCd);
        Transaction transaction = Transaction.current();
        if (joinTransaction && transaction != null) {
            transaction.afterCommit(removal);
        } else {
            removal.run();
        }
    }
}
