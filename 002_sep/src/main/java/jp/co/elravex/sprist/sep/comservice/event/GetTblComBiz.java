/*
 * Builds an XML list of tables for one database, for a selection list in master maintenance
 * screens. service gets the product name DataGetCom reports for the ID and maps it to a database
 * kind. It turns the all-tables flag string into a boolean and asks DataGetCom for table rows,
 * passing the skip code. Each row's "divCode" and "divName" go into parallel lists, optionally
 * after a blank pair, and CreateXML turns them into the string stored in GetTblComEventResult.
 * endBiz runs in finally whatever happens.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.CreateXML;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
テーブル取得Biz
マスタメンテ系共通
*/
public class GetTblComBiz
	extends SepBiz{
	/**
	コンストラクタ

	@param event テーブル取得Event
	*/
	public GetTblComBiz(SepEvent event){
		super(event);
	}
	/**
	テーブル取得のビジネスロジック

	@param event テーブル取得Event
	@return テーブル取得用の結果クラス
	@exception jp.co.intra_mart.framework.system.exception.SystemException すべての場合
	@exception jp.co.intra_mart.framework.system.exception.ApplicationException ビジネスロジックエラーの場合
	*/
	public GetTblComEventResult service(GetTblComEvent event)
	throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{
		//変数
		GetTblComEventResult result	= null;			//結果
		String strXmlData			= "";			//XMLデータ
		Hashtable data				= null;			//変換のデータ格納用
		//
		ArrayList listALL			= null;			//全テーブルデータ
		ArrayList listALLCd			= null;			//コード一覧
		ArrayList listAllName		= null;			//名称一覧
		String strDB_DIV			= "";			//データベース種類
		boolean booAll				= false;
		//
		DataGetCom dataGetCom		= null;			//DBアクセス用共通クラス
		//
		int	i	= 0;		//Index用カウンタ

		try{
			startBiz();

			dataGetCom		= new DataGetCom();
			// DBNativeSqlCom.getDBDiv maps the product name for strDB_ID to the kind code that
			// getDBTableDivArray takes.
			strDB_DIV		= DBNativeSqlCom.getDBDiv(dataGetCom.getDBProductName(event.controllerObject.strDB_ID));
			result			= new GetTblComEventResult();

			//ALLテーブルフラグがnullの場合
			if(DataUtil.isNull(event.controllerObject.strALL_TBL_FLG)){
				//falseをセットする。
				booAll			= false;
			}else{
				try{
					// Boolean.valueOf yields true only for "true" in any letter case, so "TRUE"
					// gives true while "1" or "yes" gives false.
					booAll		= Boolean.valueOf(event.controllerObject.strALL_TBL_FLG).booleanValue();
				}catch(Exception e){
					booAll		= false;
				}
			}

			//テーブルデータ取得
			listALL			= dataGetCom.getDBTableDivArray(event.controllerObject.strDB_ID , strDB_DIV , event.controllerObject.strSKIP_CD , booAll);

			listALLCd		= new ArrayList();
			listAllName		= new ArrayList();

			//-- ヌルフラグが"0"の場合、（空）を加える。
			if(event.controllerObject.strADD_FIRST_NULL.equals("0")){
				// Appended while the lists are still empty, so the blank pair sits at index 0
				// ahead of every table row.
				listALLCd.add("");
				listAllName.add("");
			}

			//（空）以外を加える。
			for(i=0; i<listALL.size(); i++){
				data		= (Hashtable)listALL.get(i);
				listALLCd.add(data.get("divCode"));
				listAllName.add(data.get("divName"));
			}

			strXmlData						= new CreateXML().create(listALLCd , listAllName);
			result.strXmlData				= strXmlData;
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
