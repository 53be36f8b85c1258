package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/** 
 * 帳票出力選択コントローラオブジェクトです。 
 */
public class EntryDataOutputListOutputIndicateControllerObject extends SepControllerObject
{
    /** 帳票設定コード */
    public String strOutputFormCd;

    /** 帳票カテゴリコード */
    public String strFormCategoryCd;
}
