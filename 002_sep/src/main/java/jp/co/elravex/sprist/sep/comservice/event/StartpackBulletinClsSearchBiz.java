/*
 * Builds the bulletin classification tree with one root node on top. service fetches the
 * classifications from DataGetCom and places them under a root Hashtable whose label comes from a
 * message resource. It returns a one-element list in StartpackBulletinClsSearchEventResult. endBiz
 * runs in finally, on success and failure alike.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

public class StartpackBulletinClsSearchBiz
	extends SepBiz{
	/**
	コンストラクタ
	*/
	public StartpackBulletinClsSearchBiz(SepEvent event){
		super(event);
	}

	/**
	対象取得のビジネスロジック

	@param event イベント
	@return 結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	protected EventResult service(Event event)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		//結果
		StartpackBulletinClsSearchEventResult result			= null;
		//DBアクセス用共通クラス
		DataGetCom dataGetCom								= null;
		//ツリー
		ArrayList listTree									= null;
		//上位ノード
		Hashtable ht											= null;
		ArrayList listTmp										= null;

		try{
			startBiz();

			dataGetCom	= new DataGetCom();
			result		= new StartpackBulletinClsSearchEventResult();

			//ツリー取得
			listTree	= dataGetCom.getBulletinCls();

			//上位ノード取得
			ht	= new Hashtable();
			// The root has an empty code and an empty full name, so it stands only as a label
			// above the fetched classifications.
			ht.put("cd" , "");
			ht.put("name" , DataGetCom.getMessage("sprist.sep.label_startpack_bulletin_cls_root_name"));
			ht.put("fullname" , "");
			ht.put("childnode" , listTree);
			// select_enable is set to false here for the root alone; the fetched child nodes keep
			// whatever DataGetCom put in them.
			ht.put("select_enable" , new Boolean(false));

			//リストへセット
			listTmp	= new ArrayList();
			listTmp.add(ht);
			result.aryFolderCd	= listTmp;
		}catch(ScmSystemException e){
			throw e;
		}catch(Exception e){
			throwScmSystemException(e);
		}finally{
			endBiz();
		}

		return result;
	}

}
