/*
 * Builds the PttnParticularIndicateFormVM that the pattern detail screen reads from the session
 * output value "PttnParticular". Most arguments are copied as hidden fields, and the counts are
 * narrowed from BigDecimal to int. The attachment list is spread over exactly ten logical and ten
 * physical file name slots. Failures become an ScmSystemException, and endConvert runs in finally.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.imart.view.PttnParticularIndicateFormVM;

public class PttnParticularIndicateViewConverter extends SepViewConverter {
    /**
     * コンストラクタ
     *
     * @param controller サービスコントローラー
     */
    public PttnParticularIndicateViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * 画面表示用のオブジェクトを生成し、セッションにセットする。
     *
     * @param request リクエスト
     * @param attachFiles 添付ファイル一覧
     * @param attachFileCount 添付ファイル数
     * @param attachFileCountSetup 添付ファイル設定数
     * @throws SystemException システム例外
     */
    public void convert(HttpServletRequest request,
                        String hdnINPUT_FORM_CD, String hdnINPUT_FORM_VERSION_CD, String hdnPTTN_NO,
                        String hdnUSER_CD, ArrayList attachFiles, BigDecimal attachFileCount, BigDecimal attachFileCountSetup,
                        String hdnINPUT_FORM_FILE_NAME, String hdnLAST_UPDATE_YMDHMS,
                        String hdnWF_APPEND_DIV, String hdnATTACH_FILE_UPDATE_DIV,
                        String hdnBPW_PROCESS_CD,String hdnBPW_ACTIVITY_CD,String hdnBPW_AGT_USER_CD)
                                        throws SystemException, ApplicationException {
        PttnParticularIndicateFormVM vm = null;
        int cnt;

        try {
            super.startConvert();
            vm = new PttnParticularIndicateFormVM();
            //INPUT_DATA
            vm.hdnINPUT_FORM_CD = hdnINPUT_FORM_CD;
            vm.hdnINPUT_FORM_VERSION_CD = hdnINPUT_FORM_VERSION_CD;
            vm.hdnPTTN_NO = hdnPTTN_NO;
            vm.hdnUSER_CD = hdnUSER_CD;
            // The history number is not an argument and is always set to "0".
            vm.hdnHISTORY_NO = String.valueOf(0L);
            vm.hdnLAST_UPDATE_YMDHMS = hdnLAST_UPDATE_YMDHMS;
            // intValue truncates any fraction. A null count fails here, before anything is written
            // to the session.
            vm.lngAttachFileCount = attachFileCount.intValue();
            vm.lngAttachFileCountSetup = attachFileCountSetup.intValue();
            vm.hdnINPUT_FORM_FILE_NAME = hdnINPUT_FORM_FILE_NAME;
            vm.hdnWF_APPEND_DIV = hdnWF_APPEND_DIV;
            vm.hdnATTACH_FILE_UPDATE_DIV = hdnATTACH_FILE_UPDATE_DIV;
            vm.hdnBPW_PROCESS_CD = hdnBPW_PROCESS_CD;
            vm.hdnBPW_ACTIVITY_CD = hdnBPW_ACTIVITY_CD;
            vm.hdnBPW_AGT_USER_CD = hdnBPW_AGT_USER_CD;
            //添付ファイル
            vm.dspATTACH_LOGICAL_FILE_NAME    = new String[10];
            vm.hdnATTACH_PHYSICAL_FILE_NAME = new String[10];
            // All ten slots are filled. With three attachments, indexes 0 to 2 get each file's
            // logical and physical name, and indexes 3 to 9 get empty strings. Entries past the
            // tenth are ignored.
            for(cnt = 0;cnt < 10L;cnt++) {
                if(cnt < attachFiles.size()) {
                    //添付ファイル数が有る場合
                    vm.dspATTACH_LOGICAL_FILE_NAME[cnt]    = ((ScmFileObject)attachFiles.get(cnt)).getFileName();
                    vm.hdnATTACH_PHYSICAL_FILE_NAME[cnt] = ((ScmFileObject)attachFiles.get(cnt)).getPhysicalFileName();
                } else {
                    //添付ファイル数が無い場合
                    vm.dspATTACH_LOGICAL_FILE_NAME[cnt]    = "";
                    vm.hdnATTACH_PHYSICAL_FILE_NAME[cnt] = "";
                }
            }
            // セッションスコープの領域にセット
            super.getScmSession().setSessionOutputValue("PttnParticular", vm);

        } catch (Exception e) {
                // The view model reaches the session only when the whole conversion succeeded.
                // endConvert always runs.
                super.throwScmSystemException(e);
        } finally {
                super.endConvert();
        }
    }
}
