package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * テーブル新規作成 百表初期表示画面のControllerオブジェクトクラス
 * メインでフォワードしてきたパラメータ情報を保持する為のクラス
 */
public class TblCreateInitDisposalControllerObject extends SepControllerObject {

    /** 表の種類 */
    public String strFormCategoryCd;

    /** 復帰フラグ */
    public String strReturnFlag;

}
