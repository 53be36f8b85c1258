/*
 * Returns the extraction master tree for a selection screen, placed under a single root node.
 * service gets the tree from DataGetCom and builds a root Hashtable with an empty code and full
 * name and a localized label. The root takes the tree as its children and has selection turned
 * off. A one-element list holding that root is stored in the result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 *  データ抽出マスタ取得ビジネスロジッククラス
 *
 */
public class DataExtractSearchBiz extends SepBiz {

    public DataExtractSearchBiz(SepEvent event) {
        super(event);
    }

    /**
     * データ抽出マスタ取得ビジネスロジック
     * 
     * @param  Event 	e イベント
     * @return EventResult 	イベント結果
     * 
     * @exception SystemException
     * @exception ApplicationException
     */
    protected EventResult service(Event e) throws SystemException, ApplicationException {

        DataExtractSearchEventResult oResult = null;
        ArrayList aryDataExtract = null;
        DataGetCom oCom = null; 

        try {
            // ビジネスロジック開始
            startBiz();

            oCom = new DataGetCom();
            oResult = new DataExtractSearchEventResult();

            // データ抽出マスタ情報のツリー情報を取得します。
            aryDataExtract = oCom.getDataExtractTree();            

        	// ROOT用配列情報を作成します。
            Hashtable hsRoot = new Hashtable();

            // コード
        	hsRoot.put("cd", "");
        	// 名称
            hsRoot.put("name", DataGetCom.getMessage("sprist.sep.label_data_extract_root_name"));
            // フルネーム
           	hsRoot.put("fullname", "");
            // 配下のデータ抽出情報
           	hsRoot.put("childnode", aryDataExtract);
            // 選択可能ではない。
           	hsRoot.put("select_enable", new Boolean(false));

            
           	ArrayList aryMenu = new ArrayList();
           	aryMenu.add(hsRoot);
            oResult.aryDataExtract = aryMenu;
        } catch (ScmSystemException scme)  {

            // ScmSystemException is rethrown as is; other exceptions go through
            // throwScmSystemException. endBiz runs in every case.
            throw scme;

        }  catch (Exception swe)  {

            throwScmSystemException(swe);

        }  finally  {

            endBiz();

        }

        return oResult;
    }
}
