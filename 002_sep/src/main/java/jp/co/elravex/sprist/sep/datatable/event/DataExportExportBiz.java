/*
 * Builds a delimited-text export file for one stored data export setting. service loads the master
 * setting, raising W-00-028 if it is absent, and applies SepLocaleDataExport to it. It reads the
 * target tables, output columns, sort order and chosen condition columns, then passes them with
 * the screen's condition values to selectOutputData. With no rows W-00-035 is raised; otherwise
 * the separator, enclosure and header come from the master's division codes, and FileCom turns the
 * rows and header into bytes, returned as a file named after the setting.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.comservice.FileCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.comlocale.SepLocaleDataExport;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportExportDAOIF;

/**
 * データ出力出力ビジネスロジック
 */
public class DataExportExportBiz extends SepBiz  {
  public DataExportExportBiz (SepEvent event) {
    super(event);
  }

  // メインロジック実行
  public DataExportExportEventResult service(DataExportExportDAOIF daoif,DataExportExportEvent event)
                                                throws SystemException, ApplicationException {

    // リザルト
    DataExportExportEventResult result =null;
    // プロパティファイル操作系
    ParameterCom paramCom = null;
    //パラメータ
    SepMDataExportSetupDAOObject objMDataExportSetup = null;
    SepDataExportSetupDAOObject[] objTargetTableList= null;
    SepDataExportSetupDAOObject[] objOutputArticleList= null;
    SepDataExportSetupDAOObject[] objSearchConditionList= null;
    SepDataExportSetupDAOObject[] objSearchConditionArticleList= null;
    SepDataExportSetupDAOObject[] objOutputSortList= null;
    // 多言語データ
    SepLocaleDataExport localeDataExport = null;
    String strExportSetupCd = "";
    String strSepStr = null;
    String strSeparateChar = null;
    String strNhenkan = "";
    String strEnclosedChar = null;
    String strHFlg = "0";
    String strExportSetupName = "";
    String strSetsubiNo  = "";

    //csv用オブジェクト
    ArrayList outputDataList = null;
    ArrayList outputTitleList = null;
    byte [] intputData=null;

    try {

      // 業務ロジック開始時共通処理
      startBiz();
      // ParameterCom is only used to supply the file extension.
      paramCom = new ParameterCom();
      result = new DataExportExportEventResult();

      // Reset to null so that an enclosure division other than "01" or "02" reaches FileCom as
      // null.
      strEnclosedChar = null;
      strSeparateChar = null;

        // 多言語データ
      localeDataExport = new SepLocaleDataExport(DataGetCom.getLocale(),event.strDataExportSetupCd);
        // マスタ設定抽出
        objMDataExportSetup = daoif.selectMDataExportSetup(event.strDataExportSetupCd);
        // マスタが無い場合エラー
        if(objMDataExportSetup == null)
        ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-028", "", ""),
              "sep_datatable", "init_disposal_data_export_sid");
        // 多言語データ設定
        objMDataExportSetup = (SepMDataExportSetupDAOObject)localeDataExport.setIndicateName(objMDataExportSetup);
        // 対象テーブル抽出
        objTargetTableList = daoif.selectTargetTable(event.strDataExportSetupCd);
        // 出力項目
        objOutputArticleList = daoif.selectOutputArticle(event.strDataExportSetupCd);

        // 出力順設定抽出
        objOutputSortList = daoif.selectOutputSort(event.strDataExportSetupCd);
        // 抽出条件項目抽出
        if(event.controllerObject.strDetailNo != null && event.controllerObject.strDetailNo.length>0){
          // One condition column is looked up for each selected detail number, in order; for
          // example, detail numbers {"2", "5"} give a two-element array from two
          // selectConditionArticle calls.
          objSearchConditionList = new SepDataExportSetupDAOObject[event.controllerObject.strDetailNo.length];
          for(int i=0;i < event.controllerObject.strDetailNo.length;i++)
            objSearchConditionList[i] = daoif.selectConditionArticle(event.strDataExportSetupCd,event.controllerObject.strDetailNo[i]);
          objSearchConditionArticleList = objSearchConditionList;
        }
        else{
          // With no selection an empty array is passed, so selectOutputData receives a non-null
          // condition array on every path.
          objSearchConditionArticleList = new SepDataExportSetupDAOObject[0];
        }

        // 抽出
        outputDataList = daoif.selectOutputData ( objSearchConditionArticleList,
                                                  event.controllerObject.strCondition1,
                                                  event.controllerObject.strCondition2,
                                                  event.controllerObject.strCondition3,
                                                  event.controllerObject.strCondition4,
                                                  event.controllerObject.strSearchOperatorDiv,
                                                  objOutputArticleList,
                                                  objTargetTableList,
                                                  objOutputSortList,
                                                  event.controllerObject.strHistoryOutputFlg,
                                                  event.controllerObject.strDeleteOutputFlg,
                                                  event.controllerObject.aryWF_STATUS,
                                                  event.controllerObject.aryDATA_ENTRY_DIV);
        // 該当０件の場合
        if(outputDataList == null || outputDataList.size() == 0){
            // A null or empty result stops the export with W-00-035 before any file is built.
            ExceptionCom.throwApExceptionBack(DataGetCom.getMessage("sprist.scm.W-00-035",null,null),
                             "sep_datatable", "error_after_export_data_export_sid");
        }

        // セパレート文字（事前処理）
        if(objMDataExportSetup.strSEPARATE_CHAR_DIV.equals("01")) strSeparateChar = ",";
        else {
           // Division "01" gives a comma and "02" a tab; any other value uses the custom separator
           // stored on the master.
           if(objMDataExportSetup.strSEPARATE_CHAR_DIV.equals("02")) strSeparateChar = "\t";
           else strSeparateChar = objMDataExportSetup.strSEPARATE_CHAR;
        }

        // 囲い文字（事前処理）
        if(objMDataExportSetup.strENCLOSED_CHAR_DIV.equals("01")) strEnclosedChar = "\"";
        else{
            // Division "01" encloses fields in a double quote and "02" in the stored custom
            // character.
            if(objMDataExportSetup.strENCLOSED_CHAR_DIV.equals("02"))
              strEnclosedChar = objMDataExportSetup.strENCLOSED_CHAR;
        }

        // 出力リストに変換・ヘッダー出力有の場合ヘッダーを追加
        // ヘッダー出力有無
        outputTitleList = new ArrayList();
        // For the header, "02" writes the raw column names and "01" takes selectColumnComment for
        // each table and column pair; any other value leaves the header list empty. Entries follow
        // the output-column order, one per column.
        if(objMDataExportSetup.strHEAD_OUTPUT_DIV.equals("02")){
            // 項目名を出力する場合
              for(int i=0;i<objOutputArticleList.length;i++){
                outputTitleList.add(objOutputArticleList[i].strDATA_EXPORT_CLM_NAME);
              }
        }
        else if(objMDataExportSetup.strHEAD_OUTPUT_DIV.equals("01")){
            for(int i=0;i<objOutputArticleList.length;i++){
                  outputTitleList.add(daoif.selectColumnComment(objOutputArticleList[i].strDATA_EXPORT_TBL_NAME,objOutputArticleList[i].strDATA_EXPORT_CLM_NAME));
            }
        }
        // バイト列を生成する
        // 生成後データを取得
        intputData = new FileCom().outputBytesSeparatedValues(outputDataList, outputTitleList, strSeparateChar, strEnclosedChar);

        // ファイル名
        strExportSetupName = objMDataExportSetup.strDATA_EXPORT_SETUP_NAME + "." + paramCom.getCsvFileExtension();
        // 戻り値に設定
        result.objFile = new ScmFileObject(strExportSetupName,intputData);

    } catch (ApplicationException e) {
      throw e;
    } catch (ScmSystemException e) {
      throw e;
    } catch (Exception e) {
      // Unexpected exceptions go to throwScmSystemException; ApplicationException and
      // ScmSystemException are rethrown unchanged, and endBiz runs on every path.
      super.throwScmSystemException(e);
    } finally {
      // 業務ロジック終了時共通処理
      endBiz();
    }
    // Carries the ScmFileObject, named from the setting name after setIndicateName plus the
    // extension from ParameterCom.
    return result;
  }

}
