package jp.co.elravex.sprist.sep.templateoutput.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * sepサービスインターフェースからBizを呼び出した際に
 *              戻り値として返されるオブジェクト
 *
 */
public class TemplateOutputEventResult extends SepEventResult {

    /** 出力対象ファイル */
    public ScmFileObject objFile;

}
