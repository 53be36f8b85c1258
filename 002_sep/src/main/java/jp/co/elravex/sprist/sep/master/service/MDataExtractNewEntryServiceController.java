/*
 * Opens the data extract input screen for a new entry. Between startService and endService it runs
 * MDataExtractNewEntryViewConverter on the request, which leaves a blank input view model in the
 * session; service itself returns null and dispatches no event.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class MDataExtractNewEntryServiceController extends SepServiceController {
    //CONSTRUCTOR
    //METHOD
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        try {
            // ログ用キーコードを設定する。
            setKeyInfo("");
            // サービス開始の宣言を行う。
            startService("sprist.sep.log_function.master.MDataExtract",
                         "sprist.sep.log_disposal." + this.getClass().getName());

            // ViewConverter：MDataExtractNewEntryViewConverter
            MDataExtractNewEntryViewConverter converter = new MDataExtractNewEntryViewConverter(this);
            // ViewConverter の実行
            converter.convert(getRequest());

        } catch (ApplicationException e) {
            // ApplicationException発生
            throw e;
        }
        catch (ScmSystemException scmse) {
            // ScmSystemException発生
            throwSystemException(scmse);
        } catch (Exception e) {
            // Exception発生
            throwSystemException("service", e);
        } finally {
            // サービス終了の宣言を行う。
            endService();
        }
        return(null);
    }
}
