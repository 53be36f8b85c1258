/*
 * Builds the view model for the input-form tab. It reads the workflow usage flag, decides which
 * user codes to list process definitions for (the screen user, or a pair taken from stored entry
 * basic data), fetches those definitions and renders a selection tag from them. It then builds one
 * hidden-row object per definition and stores the form in the session under
 * "BpwApplicationApplyParameter". Nothing is returned; the page reads the session value. The
 * five-argument overload delegates with an empty entry-basic-data key.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.view.BpwApplicationApplyParameterListFormVM;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.comservice.view.BpwApplicationApplyParameterFormVM;

/**
 * BpwApplicationApplyParameterViewConverter - [汎用]入力フォームタブのコンバータクラス
 */
public class BpwApplicationApplyParameterViewConverter extends SepViewConverter {

    /**
     * [コンストラクタ]<br>
     * @param controller SepServiceControllerオブジェクト
     */
    public BpwApplicationApplyParameterViewConverter(SepServiceController controller) {
        super(controller);
    }

    /**
     * [コンストラクタ]<br>
     * @param controller SepViewConverterオブジェクト
     */
    public BpwApplicationApplyParameterViewConverter(SepViewConverter controller) {
        super(controller);
    }

    /**
     * コンバートメソッド<br>
     * @param request HttpServletRequestオブジェクト
     * @param strPROCESS_DEF_CD プロセス定義コード
     * @param strVERSION_CD バージョンコード
     * @param strDate 日付
     * @param hdnUSER_CD ユーザコード
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void convert(HttpServletRequest request, String strPROCESS_DEF_CD, String strVERSION_CD, String strDate, String hdnUSER_CD)
        throws SystemException,ApplicationException {
        
        // Same as the six-argument convert, with "" as the entry-basic-data key.
        convert(request, strPROCESS_DEF_CD, strVERSION_CD, strDate, hdnUSER_CD, "");
    }

    /**
     * コンバートメソッド<br>
     * @param request HttpServletRequestオブジェクト
     * @param strPROCESS_DEF_CD プロセス定義コード
     * @param strVERSION_CD バージョンコード
     * @param strDate 日付
     * @param hdnUSER_CD ユーザコード
     * @param strEntryBasicDataKey 申請基本情報キー
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    public void convert(HttpServletRequest request, String strPROCESS_DEF_CD, String strVERSION_CD, String strDate, String hdnUSER_CD, String strEntryBasicDataKey)
        throws SystemException,ApplicationException {
        
        BpwApplicationApplyParameterFormVM bpwapplicationapplyparameterform = null;          // フォーム情報
        BpwApplicationApplyParameterListFormVM bpwapplicationapplyparameterlistform = null;       // プロセス名リストの行
        BpwApplicationApplyParameterListFormVM[] aryFormListForm = null;       // プロセス名リスト
        // Overwritten by getWorkflowUseDiv before it is read.
        String   strNotHaveAgt      = "false";         // ワークフロー使用区分
        Hashtable hashRecord        = null;            // 行のデータ
        ArrayList aryRecord         = null;            // レコードのリスト
        ArrayList aryFormList       = null;            // フォームのリスト
        DataGetCom datagetcom       = null;            // データ取得マネージャ
        ParameterCom parametercom   = null;            // パラメータマネージャ
        // This code and the one below are both assigned in every branch that follows, before they
        // are compared.
        String strENTRY_USER_CD     = "";              // 申請ユーザコード
        String strINPUT_FORM_ENTRY_USER_CD = "";       // 入力フォーム用申請ユーザコード
        SepEntryBasicDataDAOObject existingentrybasicdata = null; // 情報取得オブジェクト
        try {
            startConvert();
            // データ取得マネージャの取得
            datagetcom = new DataGetCom();

            // パラメータマネージャの取得
            parametercom = new ParameterCom();

            // ワークフロー使用区分取得
            strNotHaveAgt = datagetcom.getWorkflowUseDiv(
                            strPROCESS_DEF_CD, strVERSION_CD);

            // フォーム情報のインスタンス生成
            bpwapplicationapplyparameterform = new BpwApplicationApplyParameterFormVM();
            
            // ワークフロー使用区分
            bpwapplicationapplyparameterform.hdnWF_USE_DIV = strNotHaveAgt;            
            
            //「部門指定なし一覧の表示方法パラメータ」がコード2（入力画面ヘッダ部に、申請ユーザコードに紐付くプロセス定義を選択肢とする）の場合のみ
            if ((parametercom.getNotPttnListIndicateDiv().equals("2")) && (!DataUtil.isNull(strEntryBasicDataKey))) {
                //申請基本情報管理を参照
                existingentrybasicdata = datagetcom.getExEntryBasicData(strEntryBasicDataKey, 0L);
                // The stored record supplies both user codes. When they differ, the lists below
                // fetch definitions for the pair and mark class "1"/"2" rows "agt", which matches
                // the proxy-application check further down.
                if (existingentrybasicdata != null) {
                    //入力フォーム用申請ユーザコード
                    strINPUT_FORM_ENTRY_USER_CD = existingentrybasicdata.strINPUT_FORM_ENTRY_USER_CD;
                    //申請ユーザコード
                    strENTRY_USER_CD = existingentrybasicdata.strENTRY_USER_CD;
                } else {
                    // No stored record for the key, so both codes fall back to the screen's user.
                    strINPUT_FORM_ENTRY_USER_CD = hdnUSER_CD;
                    strENTRY_USER_CD = hdnUSER_CD;
                }
            } else {
                // Same fallback when the list-display parameter is not "2" or no key is given.
                // Equal codes select getActivityProcessDefList for hdnUSER_CD; differing codes
                // select getActivityProcessDefAgtList with both codes. Both calls filter by
                // strDate after DateUtil.toDateType.
                strINPUT_FORM_ENTRY_USER_CD = hdnUSER_CD;
                strENTRY_USER_CD = hdnUSER_CD;
            }
            
            //申請ユーザコードと入力フォーム用申請ユーザコードが異なる場合
            if (!strINPUT_FORM_ENTRY_USER_CD.equals(strENTRY_USER_CD)) {
                //部門指定なしの列挙情報を取得する
                aryRecord = datagetcom.getActivityProcessDefAgtList(strPROCESS_DEF_CD, strVERSION_CD, strENTRY_USER_CD, strINPUT_FORM_ENTRY_USER_CD, DateUtil.toDateType(strDate));
            } else {
                //部門指定なしの列挙情報を取得する
                aryRecord = datagetcom.getActivityProcessDefList(strPROCESS_DEF_CD, strVERSION_CD, hdnUSER_CD, DateUtil.toDateType(strDate));
            }
            // レコードの列挙情報をHashTableとしてベクトルに保持する
            aryFormList = new ArrayList();

            //取得件数が０件の場合は以下を実行
            if (aryRecord == null || aryRecord.size() == 0) {
                // コンボット一覧を生成し設定
                bpwapplicationapplyparameterform.selPROCESS_DEF_CD = "";

                // In the empty case the selection is "" and a single placeholder row is added,
                // with blank codes and only the user code set. Together with the branches below,
                // this means formFormList is never empty.
                bpwapplicationapplyparameterlistform = new BpwApplicationApplyParameterListFormVM();
                bpwapplicationapplyparameterlistform.hdnPROCESS_DEF_CD = "";
                bpwapplicationapplyparameterlistform.hdnVERSION_CD = "";
                bpwapplicationapplyparameterlistform.hdnACTIVITY_CD = "";
                bpwapplicationapplyparameterlistform.hdnUSER_CD = hdnUSER_CD;
                bpwapplicationapplyparameterlistform.hdnASSORTMENT = "";
                bpwapplicationapplyparameterlistform.hdnSUB_SETTING = "";
                aryFormList.add(bpwapplicationapplyparameterlistform);

            //取得件数が2件以上の場合は以下を実行
            } else if (aryRecord.size() > 1) {
                //部門指定なし＋部門指定ありのリストを表示するか
                if (parametercom.getProcessDef().equals(
                        "02")) {
                    // コンボット一覧を生成し設定
                    bpwapplicationapplyparameterform.selPROCESS_DEF_CD = TagCom.getBPWCategoryProcessDefListTag(
                            null, aryRecord, "0");

                    // With several definitions and the process-def parameter "02", the tag is
                    // built in mode "0" and a leading department-specified row ("true",
                    // sub-setting "0") with blank codes is placed first. For example, 3 fetched
                    // records give 4 rows, with the fetched ones at indices 1 to 3. With one
                    // record, or any other parameter value, mode "1" is used and no leading row is
                    // added.
                    bpwapplicationapplyparameterlistform = new BpwApplicationApplyParameterListFormVM();
                    bpwapplicationapplyparameterlistform.hdnPROCESS_DEF_CD = "";
                    bpwapplicationapplyparameterlistform.hdnVERSION_CD = "";
                    bpwapplicationapplyparameterlistform.hdnACTIVITY_CD = "";
                    bpwapplicationapplyparameterlistform.hdnUSER_CD = "";
                    bpwapplicationapplyparameterlistform.hdnASSORTMENT = "true";
                    bpwapplicationapplyparameterlistform.hdnSUB_SETTING = "0";
                    aryFormList.add(bpwapplicationapplyparameterlistform);
                } else {
                    // コンボット一覧を生成し設定
                    bpwapplicationapplyparameterform.selPROCESS_DEF_CD = TagCom.getBPWCategoryProcessDefListTag(
                            null, aryRecord, "1");
                }
            } else {
                // コンボット一覧を生成し設定
                bpwapplicationapplyparameterform.selPROCESS_DEF_CD = TagCom.getBPWCategoryProcessDefListTag(
                        null, aryRecord, "1");
            }

            // The null check in the condition covers the empty case. Each record yields one row,
            // in fetch order, after any leading row added above.
            for (int i = 0 ; (aryRecord != null && i < aryRecord.size()) ; i++) {
                //hashTableをベクトルから取得する。
                hashRecord = (Hashtable)aryRecord.get(i);

                bpwapplicationapplyparameterlistform = new BpwApplicationApplyParameterListFormVM();
                bpwapplicationapplyparameterlistform.hdnPROCESS_DEF_CD = (String)hashRecord.get("PROCESS_DEF_CD");
                bpwapplicationapplyparameterlistform.hdnVERSION_CD = (String)hashRecord.get("VERSION_CD");
                bpwapplicationapplyparameterlistform.hdnACTIVITY_CD = (String)hashRecord.get("ACTIVITY_CD");
                // Every row carries the input-form user code, which equals hdnUSER_CD only when
                // the two codes were not taken from differing stored data.
                bpwapplicationapplyparameterlistform.hdnUSER_CD = strINPUT_FORM_ENTRY_USER_CD; 

                // プロセス分類コードが1または2の場合
                if (hashRecord.get("PROCESS_CLASS_CODE").equals("1") || hashRecord.get("PROCESS_CLASS_CODE").equals("2")) {
                    // 部門指定区分に"false"をセット
                    bpwapplicationapplyparameterlistform.hdnASSORTMENT = "false";
                    // 代理による申請かチェック
                    if (strINPUT_FORM_ENTRY_USER_CD.equals(strENTRY_USER_CD)) {
                        // Class codes "1" and "2" mark the row as not department-specified. The
                        // sub-setting is "org" when both user codes match and "agt" when they
                        // differ.
                        bpwapplicationapplyparameterlistform.hdnSUB_SETTING = "org";
                    } else {
                        bpwapplicationapplyparameterlistform.hdnSUB_SETTING = "agt";
                    }
                } else {
                    // 部門指定区分に"true"をセット
                    bpwapplicationapplyparameterlistform.hdnASSORTMENT = "true";
                    // Any other class code marks the row as department-specified with sub-setting
                    // "0", the same values as the leading row built above.
                    bpwapplicationapplyparameterlistform.hdnSUB_SETTING = "0";
                }
                aryFormList.add(bpwapplicationapplyparameterlistform);
            }

            // 配列をフォームに設定する
            aryFormListForm = (BpwApplicationApplyParameterListFormVM[])aryFormList.toArray(
                    new BpwApplicationApplyParameterListFormVM[aryFormList.size()]);

            // toArray with a pre-sized typed array keeps the element type, which is why the cast
            // to the VM array succeeds.
            bpwapplicationapplyparameterform.formFormList = aryFormListForm;

            //フォームを画面に返す。
            getScmSession().setSessionOutputValue("BpwApplicationApplyParameter", bpwapplicationapplyparameterform);
        } catch(Exception e) {
            // The session write is the last step in the try, so the form is stored only when every
            // step succeeded; any exception goes to throwScmSystemException.
            throwScmSystemException(e);
        } finally {
            // endConvert runs on success and failure alike, pairing startConvert.
            endConvert();
        }
    }
}
