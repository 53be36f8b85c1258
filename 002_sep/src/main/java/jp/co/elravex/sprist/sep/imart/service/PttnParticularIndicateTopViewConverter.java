/*
 * Copies the attachment counts and the workflow-append and attachment-update division codes into a
 * PttnParticularIndicateTopFormVM, and stores it as the session output value "PttnParticularTop"
 * for the upper input area of the detail screen.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.imart.view.PttnParticularIndicateTopFormVM;

public class PttnParticularIndicateTopViewConverter extends SepViewConverter {
    /**
     * コンストラクタ
     *
     * @param controller サービスコントローラー
     */
    public PttnParticularIndicateTopViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * @param request リクエスト
     * @param bdecAttachFileCount 添付ファイル数
     * @param bdecAttachFileCountSetup 添付ファイル設定数
     * @param strWfAppendDiv ワークフロー添付区分
     * @param strAttachFileUpdateDiv 添付ファイル更新区分
     * @throws SystemException システム例外
     */
    public void convert(HttpServletRequest request,
                        BigDecimal bdecAttachFileCount,
                        BigDecimal bdecAttachFileCountSetup,
                        String strWfAppendDiv,
                        String strAttachFileUpdateDiv)
                                        throws SystemException, ApplicationException {
        PttnParticularIndicateTopFormVM vm = null;

        try {
            super.startConvert();
            vm = new PttnParticularIndicateTopFormVM();
            // intValue drops any fraction, so a count of 3 stays 3. A null count throws a
            // NullPointerException, which the catch turns into an ScmSystemException.
            vm.intAttachFileCount = bdecAttachFileCount.intValue();
            vm.intAttachFileCountSetup = bdecAttachFileCountSetup.intValue();
            vm.strWfAppendDiv = strWfAppendDiv;
            vm.strAttachFileUpdateDiv = strAttachFileUpdateDiv;
            // セッションスコープの領域にセット
            super.getScmSession().setSessionOutputValue("PttnParticularTop", vm);

        } catch (Exception e) {
                // The session is written only if every field copy succeeded. endConvert runs in
                // every case.
                super.throwScmSystemException(e);
        } finally {
                super.endConvert();
        }
    }
}
