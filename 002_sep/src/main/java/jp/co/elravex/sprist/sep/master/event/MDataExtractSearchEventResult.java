package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**  
 * データ抽出定義一覧画面の画面情報をまとめたクラスです。  
 */
public class MDataExtractSearchEventResult extends SepEventResult {

    /** データ抽出定義情報(画面表示用) */
    public SepMDataExtractDAOObject[] daoObjectList;
    /** 検索レコード件数 */
    public long lngCount;

}
