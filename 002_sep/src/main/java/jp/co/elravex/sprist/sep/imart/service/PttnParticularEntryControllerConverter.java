/*
 * Turns a multipart form post from the pattern entry screen into a
 * PttnParticularEntryControllerObject. It sets the request encoding from a message setting and
 * wraps the request in ScmMultipartFormData. It then reads the text fields, the Excel form file
 * and ten numbered attachment slots, and collects the delete markers into a String array. Any
 * failure is passed to throwScmSystemException, and endConvert runs in finally.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class PttnParticularEntryControllerConverter extends SepControllerConverter {
    /**
     * コンストラクタ
     *
     * @param controller サービスコントローラー
     */
    public PttnParticularEntryControllerConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * @param request リクエスト
     * @return コントローラーオブジェクト
     * @throws SystemException システム例外
     */
    public PttnParticularEntryControllerObject convert(HttpServletRequest request) throws SystemException {
        String encodeString;
        ScmMultipartFormData multiForm;
        ArrayList attachFileService;
        long cnt;

        PttnParticularEntryControllerObject obj = null;

        try {
            super.startConvert();
            //文字コード取得
            encodeString = DataGetCom.getMessage("sprist.sep.sep_excel_control_post_char_encoding", "", "");
            //コントローラーオブジェクト生成
            obj = new PttnParticularEntryControllerObject();
            //マルチデータオブジェクト生成
            request.setCharacterEncoding(encodeString);
            // The character encoding is set on the request before the multipart wrapper is built
            // and before any parameter is read, because the servlet API ignores the setting once
            // parameters have been parsed.
            multiForm = new ScmMultipartFormData(request,encodeString);
            //画面項目取得
            obj.strInputFormCd               = super.getMultipartFormParameter(multiForm,request,"INPUT_FORM_CD");
            obj.strPttnNo                        = super.getMultipartFormParameter(multiForm,request,"PTTN_NO");
            obj.strLastUpdateYmdhms            = super.getMultipartFormParameter(multiForm,request,"LAST_UPDATE_YMDHMS");
            obj.strBpwProcessCd                  = super.getMultipartFormParameter(multiForm,request,"BPW_PROCESS_CD");
            obj.strBpwActivityCd                = super.getMultipartFormParameter(multiForm,request,"BPW_ACTIVITY_CD");

            obj.inputFormFile                    = multiForm.getFile("INPUT_FORM_FILE");
            //添付ファイル配列の初期化
            obj.attachFile= new ScmFileObject[10];
            //添付ファイルの場合分け処理
            for(cnt=1; cnt <= 10L ; cnt++){
                 // Slot names are 1-based and the array is 0-based, so ATTACH_FILE1 lands in index
                 // 0 and ATTACH_FILE10 lands in index 9.
                 obj.attachFile[(int)(cnt - 1)] = multiForm.getFile("ATTACH_FILE" + cnt);
            }
            attachFileService = new ArrayList();
            // Delete markers are read only while they are consecutive. The loop stops at the first
            // number that has no ATTACH_FILE_DELETE part, so with markers 1, 2 and 4 present, the
            // result holds only the values of 1 and 2.
            for(cnt=1; cnt <= 10L; cnt++){
                //画面項目取得
                ScmFileObject thisFile= multiForm.getFile("ATTACH_FILE_DELETE" + cnt);
                if(thisFile != null){
                    attachFileService.add(super.getMultipartFormParameter(multiForm,request,"ATTACH_FILE_DELETE" + cnt));
                }else{
                    break;
                }
            }
            // Converting with a sized String array gives a String[] of exactly the collected
            // count. The array has zero length when marker 1 is absent.
            obj.strAttachFileDelete = (String[])attachFileService.toArray(new String[attachFileService.size()]);
        } catch (Exception e) {
                throwScmSystemException(e);
        } finally {
                super.endConvert();
        }
        return obj;
    }
}
