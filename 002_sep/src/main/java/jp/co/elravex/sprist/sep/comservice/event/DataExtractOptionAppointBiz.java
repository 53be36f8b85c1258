/*
 * Builds the extraction condition items shown on the option screen for an input form, an output
 * form, or both. service runs the input-form branch when an input form code is given, then the
 * output-form branch when an output form code is given, and joins their rows into one list. Each
 * branch finds the extraction codes linked to its form and loads each code's extraction master. It
 * localizes names through SepLocaleDataExtract. It then reads the normal condition master when the
 * setup division is "01", and the SQL condition master otherwise. Each condition becomes one
 * Hashtable with the same seven keys, and missing masters are reported with the event's error-back
 * info.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExtract;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.dao.DataExtractOptionAppointDAOIF;

/**
 * オプション画面でのデータ抽出マスタ情報取得ビジネスロジッククラスです。
 * 機能名：オプション画面でのデータ抽出マスタ情報取得処理。
 *
 */
public class DataExtractOptionAppointBiz extends SepBiz {

    /**
     * コンストラクタです。
     *
     * @exception  なし。
     */
    public DataExtractOptionAppointBiz(SepEvent event) {
        super(event);
    }

    /**
     * オプション画面でのデータ抽出マスタ情報取得を行います。
     * 指定された情報は、イベント取得ID、データ抽出分類（入力帳票、帳票出力）、コード情報です。
     * 
     *
     * @param daoIf DAOインターフェース
     * @param oEvent イベント
     * @return 画面表示用の情報
     * @exception Exception 例外。
     *
     */
    public DataExtractOptionAppointEventResult service(DataExtractOptionAppointDAOIF daoIf,
                                            DataExtractOptionAppointEvent oEvent)
                                   throws SystemException, ApplicationException {

        DataExtractOptionAppointEventResult oResult = null;
        ArrayList aryCondition = null;
        try {
            // startBiz is paired with endBiz in the finally block, so endBiz runs whether the body
            // succeeds or throws.
            startBiz();

            // Input-form rows are added before output-form rows, and listCondition keeps that
            // order. If both codes are empty, listCondition is an empty list, not null.
            ArrayList aryRet = new ArrayList();
            oResult = new DataExtractOptionAppointEventResult();

            // 入力帳票によるデータ抽出条件設定情報取得
            if(!DataUtil.isNull(oEvent.strInputFormCd)) {
                aryRet.addAll(getInputFormDataExtracutCondition(daoIf, oEvent));
            }

            // 帳票出力によるデータ抽出条件設定情報取得
            if(!DataUtil.isNull(oEvent.strOutputFormCd)) {
                aryRet.addAll(getOutputFormDataExtracutCondition(daoIf, oEvent));
            }
            oResult.listCondition = aryRet;

        } catch (ApplicationException ae) {
            // Application and SCM system exceptions pass through unchanged; any other exception is
            // handed to throwScmSystemException.
            throw ae;
        } catch (ScmSystemException scm) {
            throw scm;
        } catch (Exception e) {
            throwScmSystemException(e);
        } finally{
            endBiz();
        }
        return oResult;
    }

    /**
     * オプション画面でのデータ抽出マスタ情報取得を帳票出力より行います。
     * 指定された情報は、イベント取得ID、データ抽出分類（入力帳票、帳票出力）、コード情報です。
     *
     * @param daoIf DAOインターフェース
     * @param oEvent イベント
     * @return 画面表示用の情報
     * @exception Exception 例外。
     *
     */
    private ArrayList getOutputFormDataExtracutCondition(DataExtractOptionAppointDAOIF daoIf, DataExtractOptionAppointEvent oEvent)throws SystemException, ApplicationException{

        SepMDataExtractDAOObject oMDataExtract = null;
        SepOutputFormDataExtractDAOObject aryDataExtract[] = null;
        SepMDataExtractDAOObject oExtract = null;
        MasterGetCom mCom = new MasterGetCom();
        SepLocaleDataExtract oLocaleDataExtract = null;
        SepMDataExtractDAOObject oldDataExtract = null;
        SepDataExtractConditionDAOObject[] nomalDataExtractCondition = null;
        SepDataExtractSqlConditionDAOObject[] sqlDataExtractCondition = null;
        ArrayList aryItem = null;

        // 帳票マスタから最新のバージョンを取得し、データがない場合は、例外。
        if(mCom.getExMOutputForm(oEvent.strOutputFormCd) == null) {
            // The output form must exist in the form master. A missing form is reported with
            // message W-00-028, and missing extraction data further down with W-00-030.
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
                                    oEvent.getErrorBackInfo());
        }

        // 帳票マスタのデータ抽出情報を取得します。
        aryDataExtract = daoIf.selectOutputFormDataExtract(oEvent.strOutputFormCd);
        // Rows build up across all linked extraction codes, one row per condition item.
        aryItem = new ArrayList();
        int i = 0;
        for(i = 0;i < aryDataExtract.length; i++){
            Hashtable hs = null;

            // データ抽出マスタを取得します。
            oExtract = daoIf.selectMDataExtract(aryDataExtract[i].strDATA_EXTRACT_CD);
            //データ抽出マスタがない場合は、例外。
            if(oExtract == null) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                    oEvent.getErrorBackInfo());
            }
            // ロケール対応処理
            oLocaleDataExtract = new SepLocaleDataExtract(DataGetCom.getLocale(),
                                                          aryDataExtract[i].strDATA_EXTRACT_CD);
            // 対応言語による表示用情報を設定（データ抽出マスタ）
            oldDataExtract = (SepMDataExtractDAOObject)oLocaleDataExtract.setIndicateName(oExtract);

            // データ抽出条件入力
            if(oldDataExtract.strDATA_EXTRACT_SETUP_DIV.equals("01")){
                // データ抽出条件設定マスタを取得する
                nomalDataExtractCondition = daoIf.selectDataExtractCondition(aryDataExtract[i].strDATA_EXTRACT_CD);

                //データ抽出条件設定マスタがない場合は、例外。
                if(nomalDataExtractCondition == null) {
                    // In the "01" case, a null condition array is reported with W-00-030.
                    ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                        oEvent.getErrorBackInfo());
                }
                // ロケール対応処理
                nomalDataExtractCondition = (SepDataExtractConditionDAOObject[])oLocaleDataExtract.setIndicateName(nomalDataExtractCondition);
                //データ抽出条件項目単位でデータを作成します。
                int j = 0;
                // One row per condition. DATA_EXTRACT_CD and FORM_DATA_EXTRACT_DETAIL_NO come from
                // the form link, DATA_EXTRACT_NAME and DATA_EXTRACT_SETUP_DIV from the localized
                // master, and the other three keys from the condition. For example, a code with
                // three conditions gives three rows that share their first four values.
                // Hashtable.put throws NullPointerException on a null value, so every one of these
                // fields must be non-null.
                for(j = 0;j < nomalDataExtractCondition.length; j++){
                    hs = new Hashtable();
                    hs.put("DATA_EXTRACT_CD", aryDataExtract[i].strDATA_EXTRACT_CD);
                    // FORM_DATA_EXTRACT_DETAIL_NO is stored as the BigDecimal itself, while
                    // DETAIL_NO is turned into a string through DataUtil.toString.
                    hs.put("FORM_DATA_EXTRACT_DETAIL_NO", aryDataExtract[i].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO);
                    hs.put("DATA_EXTRACT_NAME", oldDataExtract.strDATA_EXTRACT_NAME);
                    hs.put("DATA_EXTRACT_SETUP_DIV", oldDataExtract.strDATA_EXTRACT_SETUP_DIV);
                    hs.put("DETAIL_NO", DataUtil.toString(nomalDataExtractCondition[j].bdecDATA_EXTRACT_DETAIL_NO));
                    hs.put("CONDITION_VAL_DATA_TYPE_DIV", nomalDataExtractCondition[j].strCONDITION_VAL_DATA_TYPE_DIV);
                    hs.put("INDICATE_ARTICLE_NAME", nomalDataExtractCondition[j].strINDICATE_ARTICLE_NAME);
                    aryItem.add(hs);
                }
            }else{
                // データ抽出SQL条件設定マスタを取得する
                sqlDataExtractCondition = daoIf.selectDataExtractSqlCondition(aryDataExtract[i].strDATA_EXTRACT_CD);
                // ロケール対応処理
                sqlDataExtractCondition = (SepDataExtractSqlConditionDAOObject[])oLocaleDataExtract.setIndicateName(sqlDataExtractCondition);

                //データ抽出条件項目単位でデータを作成します。
                int j = 0;
                // For SQL conditions, DETAIL_NO is taken from bdecCONDITION_ARTICLE_NO, so the
                // meaning of DETAIL_NO depends on the setup division of the row.
                for(j = 0;j < sqlDataExtractCondition.length; j++){
                    hs = new Hashtable();
                    hs.put("DATA_EXTRACT_CD", aryDataExtract[i].strDATA_EXTRACT_CD);
                    hs.put("FORM_DATA_EXTRACT_DETAIL_NO", aryDataExtract[i].bdecOUTPUT_FORM_EXTRACT_DETAIL_NO);
                    hs.put("DATA_EXTRACT_NAME", oldDataExtract.strDATA_EXTRACT_NAME);
                    hs.put("DATA_EXTRACT_SETUP_DIV", oldDataExtract.strDATA_EXTRACT_SETUP_DIV);
                    hs.put("DETAIL_NO", DataUtil.toString(sqlDataExtractCondition[j].bdecCONDITION_ARTICLE_NO));
                    hs.put("CONDITION_VAL_DATA_TYPE_DIV", sqlDataExtractCondition[j].strCONDITION_VAL_DATA_TYPE_DIV);
                    hs.put("INDICATE_ARTICLE_NAME", sqlDataExtractCondition[j].strINDICATE_ARTICLE_NAME);
                    aryItem.add(hs);
                }
            }
        }
        //該当するデータ抽出条件設定情報がない場合は、例外。
        if(aryItem.isEmpty()) {
            // If no condition row was built for any linked code, the output form is reported with
            // W-00-030.
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                oEvent.getErrorBackInfo());
        }
        return aryItem;
    }

    /**
     * オプション画面でのデータ抽出マスタ情報取得を入力帳票より行います。
     * 指定された情報はイベント取得ID、データ抽出分類（入力帳票、帳票出力）、コード情報です。
     *
     * @param daoIf DAOインターフェース
     * @param oEvent イベント
     * @return 画面表示用の情報
     * @exception Exception 例外。
     *
     */
    private ArrayList getInputFormDataExtracutCondition(DataExtractOptionAppointDAOIF daoIf, DataExtractOptionAppointEvent oEvent)throws SystemException, ApplicationException{

        String strMaxVirsion = null;
        SepMDataExtractDAOObject oMDataExtract = null;
        SepInputFormDataExtractDAOObject aryDataExtract[] = null;
        SepMDataExtractDAOObject oExtract = null;
        MasterGetCom mCom = new MasterGetCom();
        SepLocaleDataExtract oLocaleDataExtract = null;
        SepMDataExtractDAOObject oldDataExtract = null;
        SepDataExtractConditionDAOObject[] nomalDataExtractCondition = null;
        SepDataExtractSqlConditionDAOObject[] sqlDataExtractCondition = null;
        ArrayList aryItem = null;

        // Without a pattern number, the requested version must equal the latest version of the
        // input form. For example, if the latest version is "003" and the request asks for "002",
        // W-00-030 is reported. A null requested version also fails this check. With a pattern
        // number, the requested version is used as given and no latest-version check is made.
        if(DataUtil.isNull(oEvent.strPttnNo)) {
            // 入力帳票マスタから最新のバージョンを取得する
            strMaxVirsion = mCom.getExMInputFormMaxVersion(oEvent.strInputFormCd);

            // データがない場合は、例外。
            if(DataUtil.isNull(strMaxVirsion) ) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
                                    oEvent.getErrorBackInfo());
            }
            // 指定されたバージョンが最新のバージョンと違う場合、例外。
            if(!strMaxVirsion.equals(oEvent.strInputFormVersionCd)) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                    oEvent.getErrorBackInfo());
            }
        }else {
            //パターンNoの場合は、バージョンを判断しない
            strMaxVirsion = oEvent.strInputFormVersionCd;
        }

        // 入力帳票マスタから入力帳票を取得し、データがない場合は、例外。
        if(mCom.getExMInputForm(oEvent.strInputFormCd,strMaxVirsion) == null) {
            // The input form must exist at the chosen version, or W-00-028 is reported.
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-028", null, null),
                                oEvent.getErrorBackInfo());
        }

        // 入力帳票のデータ抽出情報を取得します。
        aryDataExtract = daoIf.selectInputFormDataExtract(oEvent.strInputFormCd,strMaxVirsion);
        // 該当するデータ抽出情報がない場合は、例外。
        if(aryDataExtract == null) {
            // Only a null array is reported here. An empty array gives an empty list and no error.
            ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                oEvent.getErrorBackInfo());
        }

        // 入力用のデータ抽出条件設定情報を作成します。
        aryItem = new ArrayList();
        int i = 0;
        // Each code goes through the same steps as in the output-form branch, except that the form
        // detail number comes from bdecINPUT_FORM_EXTRACT_DETAIL_NO.
        for(i = 0;i < aryDataExtract.length; i++){
            Hashtable hs = null;

            // データ抽出マスタを取得します。
            oExtract = daoIf.selectMDataExtract(aryDataExtract[i].strDATA_EXTRACT_CD);
            //データ抽出マスタがない場合は、例外。
            if(oExtract == null) {
                ExceptionCom.throwApException(DataGetCom.getMessage("sprist.scm.W-00-030", null, null),
                                    oEvent.getErrorBackInfo());
            }
            // ロケール対応処理
            oLocaleDataExtract = new SepLocaleDataExtract(DataGetCom.getLocale(),
                                                          aryDataExtract[i].strDATA_EXTRACT_CD);
            // 対応言語による表示用情報を設定（データ抽出マスタ）
            oldDataExtract = (SepMDataExtractDAOObject)oLocaleDataExtract.setIndicateName(oExtract);

            // データ抽出条件入力
            if(oldDataExtract.strDATA_EXTRACT_SETUP_DIV.equals("01")){
                // データ抽出条件設定マスタを取得する
                nomalDataExtractCondition = daoIf.selectDataExtractCondition(aryDataExtract[i].strDATA_EXTRACT_CD);
                // ロケール対応処理
                nomalDataExtractCondition = (SepDataExtractConditionDAOObject[])oLocaleDataExtract.setIndicateName(nomalDataExtractCondition);

                //データ抽出条件項目単位でデータを作成します。
                int j = 0;
                for(j = 0;j < nomalDataExtractCondition.length; j++){
                    hs = new Hashtable();
                    hs.put("DATA_EXTRACT_CD", aryDataExtract[i].strDATA_EXTRACT_CD);
                    hs.put("FORM_DATA_EXTRACT_DETAIL_NO", aryDataExtract[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO);
                    hs.put("DATA_EXTRACT_NAME", oldDataExtract.strDATA_EXTRACT_NAME);
                    hs.put("DATA_EXTRACT_SETUP_DIV", oldDataExtract.strDATA_EXTRACT_SETUP_DIV);
                    hs.put("DETAIL_NO", DataUtil.toString(nomalDataExtractCondition[j].bdecDATA_EXTRACT_DETAIL_NO));
                    hs.put("CONDITION_VAL_DATA_TYPE_DIV", nomalDataExtractCondition[j].strCONDITION_VAL_DATA_TYPE_DIV);
                    hs.put("INDICATE_ARTICLE_NAME", nomalDataExtractCondition[j].strINDICATE_ARTICLE_NAME);
                    aryItem.add(hs);
                }
            }else{
                // データ抽出SQL条件設定マスタを取得する
                sqlDataExtractCondition = daoIf.selectDataExtractSqlCondition(aryDataExtract[i].strDATA_EXTRACT_CD);
                // ロケール対応処理
                sqlDataExtractCondition = (SepDataExtractSqlConditionDAOObject[])oLocaleDataExtract.setIndicateName(sqlDataExtractCondition);

                //データ抽出条件項目単位でデータを作成します。
                int j = 0;
                for(j = 0;j < sqlDataExtractCondition.length; j++){
                    hs = new Hashtable();
                    hs.put("DATA_EXTRACT_CD", aryDataExtract[i].strDATA_EXTRACT_CD);
                    hs.put("FORM_DATA_EXTRACT_DETAIL_NO", aryDataExtract[i].bdecINPUT_FORM_EXTRACT_DETAIL_NO);
                    hs.put("DATA_EXTRACT_NAME", oldDataExtract.strDATA_EXTRACT_NAME);
                    hs.put("DATA_EXTRACT_SETUP_DIV", oldDataExtract.strDATA_EXTRACT_SETUP_DIV);
                    hs.put("DETAIL_NO", DataUtil.toString(sqlDataExtractCondition[j].bdecCONDITION_ARTICLE_NO));
                    hs.put("CONDITION_VAL_DATA_TYPE_DIV", sqlDataExtractCondition[j].strCONDITION_VAL_DATA_TYPE_DIV);
                    hs.put("INDICATE_ARTICLE_NAME", sqlDataExtractCondition[j].strINDICATE_ARTICLE_NAME);
                    aryItem.add(hs);
                }
            }
        }
        // May be empty when the linked extraction codes have no condition items.
        return aryItem;
    }
}
