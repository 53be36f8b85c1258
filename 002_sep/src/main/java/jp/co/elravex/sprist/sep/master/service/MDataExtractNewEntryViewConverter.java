/*
 * Builds the blank input form used to create a new data extract setting and stores it in the
 * session under "MDataExtractInput". It first fixes the request encoding and finds the database
 * type used to list tables. It then fills the select tags and empty text fields and creates
 * default rows: five head items, five extract conditions, five SQL items and one category row.
 * Hidden count fields record each row count alongside its array. Any exception is passed to
 * throwScmSystemException, and endConvert runs in every case.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputCategoryListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputHeadListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputListFormVM;
import jp.co.elravex.sprist.sep.master.view.MDataExtractInputSqlListFormVM;

public class MDataExtractNewEntryViewConverter extends SepViewConverter {
    //CONSTRUCTOR
    public MDataExtractNewEntryViewConverter(SepServiceController serviceController) {
        super(serviceController);
    }

    //METHOD
    public void convert(HttpServletRequest request)
            throws SystemException, ApplicationException {
        try {
            // 変換開始の宣言を行う。
            startConvert();

            // VM生成
            MasterGetCom master = new MasterGetCom();
            MDataExtractInputFormVM insert_viewmodel = new MDataExtractInputFormVM();
            ParameterCom par = new ParameterCom();

            String DbProductName = "";
            // キャラクタセットの取得
            request.setCharacterEncoding(par.getUserCharEncoding());
            // 雛形編集のナイティブSQL用DB種別を取得
            DataGetCom dataget = new DataGetCom();
            // DBNativeSqlCom.getDBDiv maps the product name to a division value, which only the
            // table select below uses.
            DbProductName = dataget.getDBProductName("");
            DbProductName = DBNativeSqlCom.getDBDiv(DbProductName );

            // The locale list holds exactly one entry, the current locale, which is also passed as
            // the selected entry locale.
            ArrayList selectedIds = new ArrayList();
            String locale = DataGetCom.getLocale(); // Locale
            selectedIds.add(locale);
            insert_viewmodel.aryUseLocalId   = selectedIds;        //Collectionオブジェクト：入力ロケールID
            insert_viewmodel.selENTRY_LOCAL_ID              = TagCom.getEntryLocale(DataGetCom.getEntryLocaleArray(selectedIds),
                                                                                    locale, "1");        //select：登録ロケールID
            insert_viewmodel.txtDATA_EXTRACT_NAME           = ""; //input  ：データ抽出設定名
            insert_viewmodel.txtDATA_EXTRACT_SORT_NO        = ""; //input  ：データ抽出設定表示順
            insert_viewmodel.selDATA_EXTRACT_SETUP_DIV      = TagCom.getExtractSetDivTag("01", ""); //select ：データ抽出設定区分
            insert_viewmodel.selDATA_EXTRACT_DB_ID          = TagCom.getDBDiv("");                                         //select ：データ抽出DB ID
            insert_viewmodel.selDATA_EXTRACT_TBL_NAME       = TagCom.getDBTableDiv("", DbProductName, "", "0", true);     //select ：データ抽出対象テーブル
            insert_viewmodel.txtDATA_EXTRACT_SQL            = ""; //input  ：データ抽出SQL
            insert_viewmodel.hdnDATA_EXTRACT_CD             = "";  //hidden ：データ抽出設定コード
            insert_viewmodel.hdnLAST_UPDATE_YMDHMS          = "";  //hidden ：データ抽出設定更新日時
            // Edit mode is fixed at "0" on this path whatever the request holds, while the code
            // and update time stay empty.
            insert_viewmodel.hdnEntryFlg                    = "0";      //hidden ：データ編集モード
            // Both values come from the request, wrapped by DataUtil.toString. The category code
            // then drives the name lookup in the next statement.
            insert_viewmodel.hdnRETURN_FLG                  = DataUtil.toString(request.getParameter("hdnRETURN_FLG"));                 //hidden ：戻り画面モード
            insert_viewmodel.hdnDATA_EXTRACT_CATEGORY_CD    = DataUtil.toString(request.getParameter("hdnDATA_EXTRACT_CATEGORY_CD"));      //hidden ：データ抽出設定カテゴリコード
            // 雛形設定カテゴリ名を取得
            insert_viewmodel.txtOUTPUT_FORM_CATEGORY_NAME   = master.getFormCategoryFullName(insert_viewmodel.hdnDATA_EXTRACT_CATEGORY_CD, "03");    //input  :雛形設定カテゴリー名
            // Every double quote in these templates becomes a single quote, so value="" turns into
            // value=''. strClmNameTag is written in that single-quoted form directly, while the
            // per-row select fields below keep the original double quotes.
            insert_viewmodel.strAndOrDiv                    = TagCom.getAndOrTag("", "0").replaceAll("\"", "'");
            insert_viewmodel.strConditionDivTag             = TagCom.getConditionDivTag("", "0").replaceAll("\"", "'");
            insert_viewmodel.strConditionValTag             = TagCom.getConditionValTag("", "0").replaceAll("\"", "'");
            insert_viewmodel.strClmNameTag                  = "<OPTION value=''></OPTION>";
            insert_viewmodel.strConditionDataTypeTag        = TagCom.getConditionDataTypeTag("", "0").replaceAll("\"", "'");


            // データ抽出設定・抽出先頭項目の作成
            MDataExtractInputHeadListFormVM[] extract_headVM = new MDataExtractInputHeadListFormVM[5];
            insert_viewmodel.hdnHeadItemCount = String.valueOf(5);
            for (int cnt=0; cnt<5; cnt++) {
                extract_headVM[cnt] = new MDataExtractInputHeadListFormVM();
                // Detail numbers run from 1 to 5 (cnt + 1), while the sort order is left blank.
                extract_headVM[cnt].txtDetailNo              = String.valueOf(cnt + 1 );            //no     ：抽出先頭項目番号
                extract_headVM[cnt].txtSortNo                = "";    //no     ：抽出先頭項目表示順序
                extract_headVM[cnt].selColumnName            = "<OPTION value=\"\"></OPTION>";    //no     ：抽出先頭項目先頭カラム名
            }
            insert_viewmodel.headListFormVM = extract_headVM;

            // データ抽出設定・抽出項目データの作成
            MDataExtractInputListFormVM[] extract_listVM = new MDataExtractInputListFormVM[5];
            insert_viewmodel.hdnItemCount = String.valueOf(5);
            for (int cnt=0; cnt<5; cnt++) {
                extract_listVM[cnt] = new MDataExtractInputListFormVM();
                extract_listVM[cnt].txtDetailNo              = String.valueOf(cnt + 1 );            //no     ：抽出詳細項目番号
                extract_listVM[cnt].selAndOrDiv              = TagCom.getAndOrTag("", "0");                //no     ：抽出条件AND・OR区分
                extract_listVM[cnt].selColumnName            = "<OPTION value=\"\"></OPTION>";    //no     ：抽出詳細項目カラム名
                extract_listVM[cnt].selConditionDiv          = TagCom.getConditionDivTag("", "0");         //no     ：抽出条件区分（比較）
                extract_listVM[cnt].selConditionVal          = TagCom.getConditionValTag("", "0");          //no     ：抽出条件区分（抽出条件）
                extract_listVM[cnt].txtConditionVal          = "";                 //no     ：抽出条件値
                extract_listVM[cnt].selConditionDataType     = TagCom.getConditionDataTypeTag("", "0");         //no     ：抽出条件値データ型区分
                extract_listVM[cnt].txtIndicateArticleName   = "";     //no     ：指定項目名入力コントロール空表示
                extract_listVM[cnt].hdnINDICATE_ARTICLE_NAME_CD = "";  //no     ：指定項目名コード
            }
            insert_viewmodel.listFormVM = extract_listVM;

            // データ抽出設定・集計SQL項目データの作成
            MDataExtractInputSqlListFormVM[] extract_sqlListVM = new MDataExtractInputSqlListFormVM[5];
            insert_viewmodel.hdnSqlItemCount = String.valueOf(5);
            for (int cnt=0; cnt<5; cnt++) {
                extract_sqlListVM[cnt] = new MDataExtractInputSqlListFormVM();
                extract_sqlListVM[cnt].txtCONDITION_NO                      = String.valueOf(cnt + 1 );            //no     ：条件順序
                extract_sqlListVM[cnt].txtINDICATE_ARTICLE_NAME             = "";                 //no     ：指定項目名入力コントロール空表示
                extract_sqlListVM[cnt].selCONDITION_VAL_DATA_TYPE_DIV       = TagCom.getConditionDataTypeTag("", "0");                    //no     ：条件値データ型区分
                extract_sqlListVM[cnt].txtCHECK_CONDITION_VAL               = "";     //no     ：指定項目チェック用条件値
                extract_sqlListVM[cnt].hdnINDICATE_ARTICLE_NAME_CD          = "";                 //no     ：指定項目名コード
            }

            insert_viewmodel.sqlListFormVM = extract_sqlListVM;

            // データ抽出設定・関連データ抽出カテゴリ項目の作成
            MDataExtractInputCategoryListFormVM[] extract_categoryListVM = new MDataExtractInputCategoryListFormVM[1];
            insert_viewmodel.hdnCategoryItemCount = String.valueOf(1);
            for (int cnt=0; cnt<1; cnt++) {
                extract_categoryListVM[cnt] = new MDataExtractInputCategoryListFormVM();
                extract_categoryListVM[cnt].txtDATA_EXTRACT_CATEGORY_SORT_NO  = "";            //no     ：データ抽出設定カテゴリ表示順
                extract_categoryListVM[cnt].strOUTPUT_FORM_CATEGORY_NAME      = DataGetCom.getMessage("sprist.sep.formcategory_form_category_div_data_extract_setteing");                //no     ：雛形カテゴリ名称パターン
                extract_categoryListVM[cnt].hdnDATA_EXTRACT_CATEGORY_CD       = "30000000000000000000";              //no     ：雛形カテゴリコード
            }
            insert_viewmodel.categoryListFormVM = extract_categoryListVM;


            // session設定
            getScmSession().setSessionOutputValue("MDataExtractInput",insert_viewmodel);

        } catch(Exception EX) {
            // Systemエラー発生
            throwScmSystemException(EX);
        } finally {
            // 変換終了の宣言を行う。
            endConvert();
        }
    }
}
