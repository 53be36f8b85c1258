package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
  * データテーブルＤＡＯＩＦ（初期表示用）
  * データ出力設定マスタよりデータを取得します。
  */
public interface DataExportInitDisposalDAOIF extends SepDAOIF{


   /**
    * データ出力設定マスタよりデータを取得します。
    * @return        出力処理情報一覧
    * @throws ScmSystemException システム例外
    */
   public SepMDataExportSetupDAOObject[] selectDataExportList() throws  ScmSystemException;


}
