/*
 * Builds the history list screen for one pattern number. It loads the entry's basic data and form
 * master, then reads the form's display articles, target tables and common article settings
 * through the DAO, and asks the DAO for the history rows. The common-article columns in each row
 * are rewritten from stored codes to display names. The rows, column names, localized display
 * articles and common article settings then go into the result. startBiz and endBiz bracket the
 * work, and endBiz sits in finally so it runs on every exit.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.Date;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleInputForm;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDAOIF;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchHistoryDAOObject;

/**
 * [SEP]データ検索(履歴取得）のロジック処理クラス。
 */
public class EntryDataSearchHistoryBiz extends SepBiz {


    /**
     * コンストラクタ。<br />
     * <br />
     * @param event SepEventインスタンス
     * @see SepBiz#SepBiz(SepEvent)
     */
    public EntryDataSearchHistoryBiz(SepEvent event) {
        super(event);
    }

    /**
     * 複数テーブルのlistdataを取得<br />
     * <br />
     * @param daoif 該当処理のDAOインスタンス
     * @param event EntryDataSearchHistoryEventインスタンス
     * @return result 実行結果(履歴リスト)
     * @throws SystemException 未計上の例外をcatch。{@link ScmSystemException}を再スロー。
     * @throws ApplicationException アプリ例外。スロー。
     */
    public EntryDataSearchHistoryEventResult service(
        EntryDataSearchHistoryDAOIF daoif, EntryDataSearchHistoryEvent event)
        throws SystemException, ApplicationException {

        EntryDataSearchHistoryEventResult result =
            null;

        //DATAオブジェクト
        SepEntryBasicDataDAOObject ret = null;
        SepMInputFormDAOObject ret2 = null;
        SepInputFormSetupDAOObject[] ret3 = null;
        SepInputFormSetupDAOObject[] ret4 = null;
        SepInputFormCommonArticleDAOObject[] ret5 = null;
        EntryDataSearchHistoryDAOObject[] ret6 = null;
        SepInputFormSetupDAOObject[] ret7 = null;

        String strInputFormCd = "";       //様式コード
        int intInputFormVersionCd = 0;    //履歴番号
        String strCommonArticleDiv = "";  //共通項目区分
        String key = "";                  //キー文字列（取得項目名）

        // ApplicationException and ScmSystemException are rethrown unchanged. Any other Exception
        // is handed to the inherited throwScmSystemException.
        try {
            this.startBiz();

            MasterGetCom masterGetCom = new MasterGetCom();
            DataGetCom dataGetCom = new DataGetCom();
            // A single system date is taken here and used for every user, company and organization
            // name lookup in the loop below, so all rows resolve names against the same moment.
            Date date = DateUtil.getSysDate();

            result =
                new EntryDataSearchHistoryEventResult();

            // The second argument is 0 here, while the delete flow passes the parsed history
            // number in the same position.
            ret = dataGetCom
                .getExEntryBasicData(event.strPttnNo, 0);

            //指定されたデータが、パターンと様式を削除した場合に画面を遷移
            if (ret == null) {
                // The back flag picks the screen to return to: "01" targets
                // back_entry_data_search_sid and "02" targets back_search_all_sid, both with
                // message W-00-028.
                if (event.strBackFlg.equals("01")) {
                    //該当データが存在しない、或いは、アクセス権限がない場合
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom
                        .getMessage("sprist.scm.W-00-028", null, null),
                        "sep_entrydatasearch",
                        "back_entry_data_search_sid");

                } else if (event.strBackFlg.equals("02")) {
                    //該当データが存在しない、或いは、アクセス権限がない場合
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom
                        .getMessage("sprist.scm.W-00-028", null, null),
                        "sep_entrydatasearch",
                        "back_search_all_sid");
                }
            }

            // The form code and version from the basic data key every later lookup, so the form
            // master, display articles, target tables, common articles, save flag and locale all
            // describe the same form version.
            ret2 = masterGetCom.getExMInputForm(ret.strINPUT_FORM_CD,
                    ret.strINPUT_FORM_VERSION_CD);

            if (ret2 == null) {
                //様式マスタに該当データがない場合
                if (event.strBackFlg.equals("01")) {
                    //該当データが存在しない、或いは、アクセス権限がない場合
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom
                        .getMessage("sprist.scm.W-00-028", null, null),
                        "sep_entrydatasearch",
                        "back_entry_data_search_sid");

                } else if (event.strBackFlg.equals("02")) {
                    //該当データが存在しない、或いは、アクセス権限がない場合
                    ExceptionCom.throwApExceptionBack(
                        DataGetCom
                        .getMessage("sprist.scm.W-00-028", null, null),
                        "sep_entrydatasearch",
                        "back_search_all_sid");
                }
            }

            // 表示項目情報情報取得
            ret3 = daoif.selectIndicateArticle(ret.strINPUT_FORM_CD,
                      ret.strINPUT_FORM_VERSION_CD);


            // ターゲットテーブル情報取得
            ret4 = daoif.selectTargetTable(ret.strINPUT_FORM_CD,
                      ret.strINPUT_FORM_VERSION_CD);

            // 共通項目表示情報取得
            ret5 = daoif.selectIndicateCommonArticle(ret.strINPUT_FORM_CD,
                      ret.strINPUT_FORM_VERSION_CD);

            // 様式マスタロケール
            SepLocaleInputForm locale = new SepLocaleInputForm(DataGetCom.getLocale(),
                ret.strINPUT_FORM_CD, ret.strINPUT_FORM_VERSION_CD);
            // The display articles are localized before they are handed to selectHistoryListData
            // and stored in the result, so both see the localized names. The same locale object is
            // reused below for common articles of division "01".
            ret3 = (SepInputFormSetupDAOObject[]) locale
                    .setIndicateName(ret3);

            // 履歴データ他保存対象フラグの取得
            String historyDataSaveFlg = daoif.selectHistoryDataSaveFlg(
                ret.strINPUT_FORM_CD,
                ret.strINPUT_FORM_VERSION_CD);

            // 履歴データの取得をするSQLを発行。
            ret6 = daoif.selectHistoryListData(
                event.strPttnNo, ret5,
                ret3, ret4, historyDataSaveFlg);


            // 共通項目区分を取得(全行で共通)
            if (ret6 != null) {
                // Each history row is visited once for each common article setting, and a null
                // ret5 leaves the rows untouched.
                for (int j = 0; j < ret6.length; j++) {
                    if (ret5 != null) {
                        for (int k = 0; k < ret5.length; k++) {

                            // 共通項目区分を取得
                            strCommonArticleDiv =
                                ret5[k].strCOMMON_ARTICLE_DIV;

                            // 取得項目名取得＆"sep_colc"を付与（小文字）
                            key = "sep_colc" + strCommonArticleDiv;
                            // ArrayList.indexOf compares with equals, which is case-sensitive, so
                            // the key is lowercased before the search. For division "03" the key
                            // becomes "sep_colc03".
                            key = key.toLowerCase();

                            //取得項目名部分のインデックスを検索
                            int index = ret6[j].aryClmName.indexOf(key);

                            // aryClmName and strVALUE are read as parallel arrays, so a name at
                            // position i labels strVALUE[i]. For example, if "sep_colc03" sits at
                            // position 2, strVALUE[2] holds a user code and is replaced by that
                            // user's name as of the system date. A missing column leaves the row
                            // unchanged.
                            if (index > -1) {
                                // Division "03" converts the stored value itself, while "04" and
                                // "05" ignore the stored value and look up names from the row's
                                // company and organization codes. Divisions other than "01", "03",
                                // "04" and "05" keep the stored value.
                                if (strCommonArticleDiv.equals("03")) {
                                    //担当者の場合
                                    //ユーザ名を取得して取得項目名部分に登録
                                    ret6[j].strVALUE[index] =
                                        dataGetCom.getUserNameUserCd(
                                            ret6[j].strVALUE[index], date);


                                } else if (strCommonArticleDiv.equals("04")) {
                                    //会社の場合
                                    //会社名を取得して取得項目名部分に登録
                                    ret6[j].strVALUE[index] =
                                        dataGetCom.getCompanyName(
                                            ret6[j].strCOMPANY_CD,
                                            date);

                                } else if (strCommonArticleDiv.equals("05")) {
                                    //組織の場合
                                    //組織名を取得して取得項目名部分に登録
                                    ret6[j].strVALUE[index] =
                                        dataGetCom.getOrganizationName(
                                            ret6[j].strCOMPANY_CD,
                                            ret6[j].strORGN_CD,
                                            date);

                                } else if (strCommonArticleDiv.equals("01")) {
                                    //項目表示名取得
                                    ret6[j].strVALUE[index]
                                        = locale.getIndicateName(
                                            ret6[j].strVALUE[index]);

                                }
                            }
                        }
                    }
                }
            }

            // The result's column names come from the first row only, following the rule that the
            // column layout is common to all rows.
            if (ret6 != null) {
                result.aryClmName = ret6[0].aryClmName;
            }
            // When the DAO returns null, daoObject is null and aryClmName stays unset, while the
            // display and common article arrays are still returned.
            result.daoObject = ret6;
            result.indicateDAOObject = ret3;
            result.commonIndicateArticle_ = ret5;

        } catch (ApplicationException ae) {
            //アプリ例外
            throw ae;

        } catch (ScmSystemException se) {
            //システム例外
            throw se;

        } catch (Exception e) {
            //その他の例外
            this.throwScmSystemException(e);

        } finally {
            this.endBiz();
        }

        return result;
    }

}
