/*
 * Validates the search conditions of a single entry-data output request before the search runs. It
 * works on one controller object that holds two condition sets: common conditions in a list, and
 * general-purpose conditions spread over parallel arrays indexed by row. validate runs four passes
 * on that object in a fixed order (required, type, length and range), and each pass loops over
 * both sets and reports problems through createValidate or createValidate2 with a message key and
 * an item name. Column lengths come from DataGetCom lookups keyed by the output setting code,
 * while format and division tests go to DataCheckCom, DateUtil and NumberUtil. Each pass is
 * wrapped in startValidate and endValidate of the parent class, and exceptions other than
 * RequestException are handed to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import java.math.BigDecimal;
import java.util.Date;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;

/**
 * The check methods read the general-purpose arrays with one shared index i, so strCondition1 to
 * strCondition4, strDataTypeDiv, strIndicateArticleName and strDetailNo need at least
 * intConditionCount entries and searchCondition that many items, while commonSearchCondition needs
 * intCommonConditionCount items.
 */
public class EntryDataOutputSingleSearchValidator extends SepValidator {

  	public EntryDataOutputSingleSearchValidator( SepServiceController serviceController ) {
	  	super( "sep_entrydataoutput", "error_after_search_output_single_sid", serviceController );
  	}
	
	public void validate( EntryDataOutputSingleSearchControllerObject p )
		throws SystemException, RequestException {

		// The passes run in this order on the same object; if one throws, the later ones are
		// skipped, and endValidate in finally still runs.
		try {
			startValidate();

			//必須判定
        	checkIndispensable( p );
        	//型判定
        	checkDataType( p );
        	//桁判定
		    checkDataLength( p );
        	//範囲判定
        	checkDataRange( p );				

		} catch( RequestException e ) {
			// RequestException and ScmSystemException pass up unchanged; only other exception
			// types reach throwScmSystemException.
			throw e;
		} catch( ScmSystemException e ) {
			throw e;
		} catch( Exception e ) {
			throwScmSystemException( e );
		}  finally {
			endValidate();
		}
	}

	/**
	 * 必須判定を行います
	 * @param p Objectクラスのオブジェクト
	 * @throws RequestException 必須判定でエラーとなった場合
	 * @throws SystemException
	 */
	 private void checkIndispensable( EntryDataOutputSingleSearchControllerObject p )
		throws RequestException, SystemException {

		// Holds the label key of the failing item; it is reassigned right before each
		// createValidate call that uses it, so no earlier key is carried into a message.
		String sTgColumnName = "";

		try {

			//メソッド判定開始処理
			startValidate( "checkIndispensable" );

			// アクセス権限区分
			if ( DataUtil.isNull( p.strAccessAuthorityDiv ) ) {

				//ラベルにラベル名を設定します
				sTgColumnName = "sprist.sep.label_output_access_authority_div";
				// createValidate receives a label key here, while the per-row checks further down
				// use createValidate2 with the row's display name instead.
				createValidate( "sprist.scm.W-00-001",
							sTgColumnName, "" );
			}

			//共通条件情報（メイン）
			for (int i = 0; i < p.intCommonConditionCount; i++) {

				//共通条件情報の項目毎取得
				EntryDataOutputSingleSearchConditionControllerObject conData =
				             (EntryDataOutputSingleSearchConditionControllerObject)p.commonSearchCondition.get(i);
				
				//共通項目区分が「WFステータス」の場合、条件リストをチェック
				if ( conData.strCOMMON_ARTICLE_DIV.equals("04") ){

					//選択リスト想定のチェック
					if ( p.aryWF_STATUS == null || p.aryWF_STATUS.size() < 1 ) {
						//ラベルにラベル名を設定します
						sTgColumnName = "sprist.sep.label_entrydatasearch_wf_status";
						// Common division 04 needs at least one WF status chosen; a null list and
						// an empty list both fail. The test sits inside the loop, so every 04 row
						// repeats it against the same list.
						createValidate( "sprist.scm.W-00-001",
					  	               sTgColumnName, "" );
					}

				//共通項目区分が「入力区分」の場合、条件リストをチェック
				} else if ( conData.strCOMMON_ARTICLE_DIV.equals("03") ){

					//選択リスト想定のチェック
					if ( p.aryDATA_ENTRY_DIV == null || p.aryDATA_ENTRY_DIV.size() < 1 ) {
						//ラベルにラベル名を設定します
						sTgColumnName = "sprist.sep.label_entrydatasearch_data_entry_div";
						// Division 03 applies the same rule to the data-entry-division list; other
						// divisions get no required check in this loop.
						createValidate( "sprist.scm.W-00-001",
					  	               sTgColumnName, "" );
					}
				}
			}

			//汎用項目条件情報（サブ）
			for (int i = 0; i < p.intConditionCount; i++) {
				
				//出力形式データ区分
				String style = ((EntryDataOutputSingleSearchConditionControllerObject)p.searchCondition.get(i)).strOUTPUT_FORM_DATA_TYPE_DIV;
				
				//出力形式データ区分が18,17,16の場合、条件１と条件３、条件２と条件４は両方の設定が必要
				if(style.equals("18") || style.equals("17") || style.equals("16")){
					
					//条件１、条件３の片方が設定されていない場合、エラーとする
					if( ( !DataUtil.isNull(p.strCondition1[i] ) &&  DataUtil.isNull(p.strCondition3[i] ) )
		                  || ( DataUtil.isNull(p.strCondition1[i] ) && !DataUtil.isNull(p.strCondition3[i] ) )
		              ) {
						// For output form types 18, 17 and 16, conditions 1 and 3 must be both set
						// or both blank. Condition 1 set with condition 3 blank fails, as does the
						// reverse, while two blanks pass. This keys on the row's output form type,
						// whereas the time checks in checkDataType key on strDataTypeDiv.
						createValidate2( "sprist.scm.W-00-001",
									p.strIndicateArticleName[i], "" );
									
	                 }
					
					//条件２、条件４の片方が設定されていない場合、エラーとする
					if( ( !DataUtil.isNull(p.strCondition2[i] ) &&  DataUtil.isNull(p.strCondition4[i] ) )
		                  || ( DataUtil.isNull(p.strCondition2[i] ) && !DataUtil.isNull(p.strCondition4[i] ) )
		              ) {
						// Conditions 2 and 4 are paired the same way, so one row can raise this
						// message twice.
						createValidate2( "sprist.scm.W-00-001",
									p.strIndicateArticleName[i], "" );
									
	                 }

				}
			}

		} catch( RequestException e ) {
			// アプリケーションエラーはそのまま上位キャッチに渡す
			throw e;
		} catch( Exception e ) {
			//メソッド名,アプリケーションエラー以外の例外メッセージ,キー情報を引数にScmSystemExceptionの作成とスローを実行します
			throwScmSystemException( "checkIndispensable", e, "" );
		} finally {
			//メソッド判定終了処理
			endValidate( "checkIndispensable" );
		}
	 }

	 /**
	  * 型判定を行います
	  * @param p Objectクラスのオブジェクト
	  * @throws RequestException 型判定でエラーとなった場合
	  * @throws SystemException
	  */
	 public void checkDataType( EntryDataOutputSingleSearchControllerObject p )
		throws RequestException, SystemException {

		// Time format for conditions 3 and 4; it is declared once and set only in the 18, 17 and
		// 16 branches of the date-time block.
		String timeFormat = "";

		try {

			//メソッド判定開始処理
			startValidate( "checkDataType" );

			//共通条件情報（メイン）
			for (int i = 0; i < p.intCommonConditionCount; i++) {

				//共通条件情報の項目毎取得
				EntryDataOutputSingleSearchConditionControllerObject data =
				             (EntryDataOutputSingleSearchConditionControllerObject)p.commonSearchCondition.get(i);
				
				//出力形式データ区分
				String style = data.strOUTPUT_FORM_DATA_TYPE_DIV;
				
				//共通項目区分が「WFステータス」以外の場合はチェックを行う
				if (!data.strCOMMON_ARTICLE_DIV.equals("04")){
					
					//出力項目の項目区分が数値型の場合、属性が数値型かどうかを判定します
					if (data.strOUTPUT_FORM_DATA_TYPE_DIV.equals("02")){
					
						//条件1,2が未入力の場合はエラー処理からスキップ
						if( !DataUtil.isNull( data.strCONDITION1 ) || !DataUtil.isNull( data.strCONDITION2 ) ) {
	
							//条件1,2が数値チェックを通らない場合はエラー
							if ( !DataCheckCom.isIntegerType( data.strCONDITION1 ) ||
								 !DataCheckCom.isIntegerType( data.strCONDITION2 ) ) {

								// Only common rows with output form 02 and a division other than
								// 04 reach here. Once either condition is entered, both are passed
								// to isIntegerType, so a blank partner is tested too, and a row
								// yields a single W-00-013 even if both fail.
								createValidate2( "sprist.scm.W-00-013",
											data.strINDICATE_ARTICLE_NAME , null );
							}
						}
					}
				}
			}

			//汎用項目条件情報（サブ）
			for (int i = 0; i < p.intConditionCount; i++) {
				
				//出力形式データ区分
				String style = ((EntryDataOutputSingleSearchConditionControllerObject)p.searchCondition.get(i)).strOUTPUT_FORM_DATA_TYPE_DIV;
	
				//出力項目の項目区分が「数値型」の場合、入力値が属性に合っているかチェックします	
				if( p.strDataTypeDiv[i].equals( "02" ) ) {

					//【条件1】
					if( !DataUtil.isNull( p.strCondition1[i] ) ) {
						// General rows of data type 02 are checked one condition at a time and
						// only when that condition is entered, so a bad condition 1 and a bad
						// condition 2 give two messages.
						if( !DataCheckCom.isIntegerType( p.strCondition1[i] ) ) {
							createValidate2( "sprist.scm.W-00-013",
										p.strIndicateArticleName[i], null );
						}
					}
					//【条件2】
					if( !DataUtil.isNull( p.strCondition2[i] ) ) {
						if( !DataCheckCom.isIntegerType( p.strCondition2[i] ) ) {
							createValidate2( "sprist.scm.W-00-013",
										p.strIndicateArticleName[i], null );
						}
					}
				}

				//出力項目の項目区分が「　小数型」の場合、入力値が属性に合っているかチェックします
				if( p.strDataTypeDiv[i].equals( "03" ) ) {

					//【条件1】
					if( !DataUtil.isNull( p.strCondition1[i] ) ) {
						// Data type 03 uses isNumericType instead of isIntegerType, under the same
						// per-condition rules.
						if( !DataCheckCom.isNumericType( p.strCondition1[i] ) ) {
							createValidate2( "sprist.scm.W-00-013",
										p.strIndicateArticleName[i], null);
						}
					}
					//【条件2】
					if( !DataUtil.isNull( p.strCondition2[i] ) ) {
						if( !DataCheckCom.isNumericType( p.strCondition2[i] ) ) {
							createValidate2( "sprist.scm.W-00-013",
										p.strIndicateArticleName[i], null );
						}
					}
				}
				
				//出力形式データ区分が日付型の時のみチェックを行う
                if(DataCheckCom.checkDateTypeDate(style)){
 				
					//出力データ型区分が日時型の場合、形式区分を04としてチェックする
					if(DataCheckCom.checkDateTypeDateTime(p.strDataTypeDiv[i])){
						// A date-time data type parses its date part with format 04 whatever the
						// output form type was. style is reread from searchCondition at the top of
						// each row, so this change does not reach the next row.
						style = "04";
					}
					
					//日付型の場合の【条件1】
					if( !DataUtil.isNull( p.strCondition1[i] ) ) {
						// The message depends on strDataTypeDiv: time types get W-00-067,
						// date-time types get W-00-109, and all others get W-00-016.
						if( !DateUtil.isDateByDivInput( p.strCondition1[i], style ) ) {
							//出力データ型区分が時間型の場合
							if(DataCheckCom.checkDateTypeTime(p.strDataTypeDiv[i])){
								createValidate2( "sprist.scm.W-00-067",p.strIndicateArticleName[i], null );
							} else if(DataCheckCom.checkDateTypeDateTime(p.strDataTypeDiv[i])){
								createValidate2( "sprist.scm.W-00-109",	p.strIndicateArticleName[i], null );
							} else {
							//上記以外の場合	
								createValidate2( "sprist.scm.W-00-016",	p.strIndicateArticleName[i], null );
							}
						}
						
					}
					//日付型の場合の【条件2】
					if( !DataUtil.isNull( p.strCondition2[i] ) ) {
						// Condition 2 is judged with the same style and the same message choice as
						// condition 1.
						if( !DateUtil.isDateByDivInput( p.strCondition2[i], style ) ) {
							//出力データ型区分が時間型の場合
							if(DataCheckCom.checkDateTypeTime(p.strDataTypeDiv[i])){
								createValidate2( "sprist.scm.W-00-067", p.strIndicateArticleName[i], null );
							} else if(DataCheckCom.checkDateTypeDateTime(p.strDataTypeDiv[i])){
								createValidate2( "sprist.scm.W-00-109",	p.strIndicateArticleName[i], null );
							} else {
							//上記以外の場合
								createValidate2( "sprist.scm.W-00-016", p.strIndicateArticleName[i], null );
							}
						}
					}
					
					//日時型の場合、条件3,4もチェックを行う
					if(DataCheckCom.checkDateTypeDateTime(p.strDataTypeDiv[i])){
						
						//時間部分の形式区分を設定する
						if(p.strDataTypeDiv[i].equals("18")){
							// Conditions 3 and 4 hold the time part, so they are parsed with a
							// format picked from the data type: 18 gives 13, 17 gives 11 and 16
							// gives 10.
							timeFormat = "13";
						} else if(p.strDataTypeDiv[i].equals("17")){
							timeFormat = "11";
						} else if(p.strDataTypeDiv[i].equals("16")){
							timeFormat = "10";
						}
						
						//日時型の場合の【条件3】
						if( !DataUtil.isNull( p.strCondition3[i] ) ) {
							// A bad time part is reported as W-00-109, the same key used for a bad
							// date part of a date-time row.
							if( !DateUtil.isDateByDivInput( p.strCondition3[i], timeFormat ) ) {
									createValidate2( "sprist.scm.W-00-109",	p.strIndicateArticleName[i], null );
								
							}
							
						}
						//日時型の場合の【条件4】
						if( !DataUtil.isNull( p.strCondition4[i] ) ) {
							if( !DateUtil.isDateByDivInput( p.strCondition4[i], timeFormat ) ) {
								createValidate2( "sprist.scm.W-00-109",	p.strIndicateArticleName[i], null );
								}
						}	
					}
					
				}
			}

		} catch( RequestException e ) {
			// アプリケーションエラーはそのまま上位キャッチに渡す
			throw e;
		} catch( Exception e ) {
			//メソッド名,アプリケーションエラー以外の例外メッセージ,キー情報を引数にScmSystemExceptionの作成とスローを実行します
			throwScmSystemException( "checkDataType", e, "" );
		} finally {
			//メソッド判定終了処理
			endValidate( "checkDataType" );
		}
	}

	/**
	 * 桁判定を行います
	 * @param p Objectクラスのオブジェクト
	 * @throws RequestException 桁判定でエラーとなった場合
	 * @throws SystemException
	 */
	public void checkDataLength( EntryDataOutputSingleSearchControllerObject p )
		throws RequestException, SystemException {

		// Reassigned on every row from a DataGetCom lookup.
		long longLength = 0;
		String outputKbn = "";

		try {

			//メソッド判定開始処理
			startValidate( "checkDataLength" );

			//データ取得用メソッド
			DataGetCom objDataGetCom = new DataGetCom();

			//共通条件情報（メイン）
			for (int i = 0; i < p.intCommonConditionCount; i++) {
				//共通条件情報の項目毎取得
				EntryDataOutputSingleSearchConditionControllerObject data =
				             (EntryDataOutputSingleSearchConditionControllerObject)p.commonSearchCondition.get(i);

				//共通項目の桁数[共通抽出条件(入力欄)の桁数チェック]を行う
				longLength = objDataGetCom.getOutputCommonArticleLength( p.strOutputSettingCd, data.strCOMMON_ARTICLE_DIV);
				
				// A common item is length-checked only when its looked-up length is above zero, so
				// a zero result skips the row. Once either condition is entered, both go to
				// checkStringDigit, and a row raises one W-00-004 at most.
				if(longLength > 0 ){
					//条件1,2が桁数チェックに引っかかる場合エラー
					if( !DataUtil.isNull( data.strCONDITION1 ) || !DataUtil.isNull( data.strCONDITION2 )){
						if ( !DataCheckCom.checkStringDigit(data.strCONDITION1,longLength) || !DataCheckCom.checkStringDigit( data.strCONDITION2,longLength)){
							createValidate2( "sprist.scm.W-00-004",
												data.strINDICATE_ARTICLE_NAME, null );
						}
					}			
				}
			}
			
			//汎用項目条件情報（サブ）
			for (int i = 0; i < p.intConditionCount; i++) {
				
				//出力項目区分
				String outDiv = p.strDataTypeDiv[i];
				//出力形式データ区分
				outputKbn = ((EntryDataOutputSingleSearchConditionControllerObject)p.searchCondition.get(i)).strOUTPUT_FORM_DATA_TYPE_DIV;

				// 出力設定コードと明細番号から桁数を取得
				longLength = objDataGetCom.getOutputSetupClmLength( p.strOutputSettingCd,p.strDetailNo[i]);

				//出力形式データ区分が日時型ならば日付と時間を結合して桁チェックをする
				if ( DataCheckCom.checkDateTypeDateTime(outputKbn) ) {
				
					// For a date-time output form, the date and time conditions are joined without
					// a separator and measured against the single length from
					// getOutputSetupClmLength. For example, a 10-character date and a 5-character
					// time are checked as 15 characters. concat needs both entries non-null; a
					// null one throws and ends in throwScmSystemException.
					String nyuryokuKoumoku1 = p.strCondition1[i];
					String nyuryokuKoumoku3 = p.strCondition3[i];
					//日付型＋時間を結合する
					String nyuryoku1      = nyuryokuKoumoku1.concat(nyuryokuKoumoku3);
					//【条件1】桁チェック
					if(!DataUtil.isNull(nyuryoku1)){
						if ( !DataCheckCom.checkStringDigit(nyuryoku1,longLength)) {
							createValidate2( "sprist.scm.W-00-004",
											p.strIndicateArticleName[i], null);
						}
					}
					
					// Conditions 2 and 4 are joined and measured the same way.
					String nyuryokuKoumoku2 = p.strCondition2[i];
					String nyuryokuKoumoku4 = p.strCondition4[i];
					//日付型＋時間を結合する
					String nyuryoku2      = nyuryokuKoumoku2.concat(nyuryokuKoumoku4);
					//【条件2】桁チェック
					if(!DataUtil.isNull(nyuryoku2)){
						if ( !DataCheckCom.checkStringDigit(nyuryoku2,longLength)) {
							createValidate2( "sprist.scm.W-00-004",
											p.strIndicateArticleName[i], null);
						}
					}
					
				} else {
					//【条件1】桁チェック
					if(!DataUtil.isNull(p.strCondition1[i])){
						// Other rows measure each entered condition on its own. Unlike the common
						// loop, there is no above-zero guard on longLength here, so the looked-up
						// value is used as it is.
						if ( !DataCheckCom.checkStringDigit(p.strCondition1[i],longLength)) {
							createValidate2( "sprist.scm.W-00-004",
											p.strIndicateArticleName[i], null);
						}
					}

					//【条件2】桁チェック
					if( !DataUtil.isNull(p.strCondition2[i])){
						if( !DataCheckCom.checkStringDigit(p.strCondition2[i],longLength)) {
							createValidate2( "sprist.scm.W-00-004",
											p.strIndicateArticleName[i], null );
						}
					}
				}
			}

		} catch( RequestException e ) {
			// アプリケーションエラーはそのまま上位キャッチに渡す
			throw e;
		} catch( Exception e ) {
			//メソッド名,アプリケーションエラー以外の例外メッセージ,キー情報を引数にScmSystemExceptionの作成とスローを実行します
			throwScmSystemException( "checkDataLength", e, "" );
		} finally {
			//メソッド判定終了処理
			endValidate( "checkDataLength" );
		}
	}

	/**
	 * 範囲判定を行います
	 * @param p Objectクラスのオブジェクト
	 * @throws RequestException 範囲判定でエラーとなった場合
	 * @throws SystemException
	 */
	 public void checkDataRange( EntryDataOutputSingleSearchControllerObject p )
			throws RequestException, SystemException {

		BigDecimal nyuryoku1KoumokuToNum  = null;	// 共通項目条件1の数値
		BigDecimal nyuryoku2KoumokuToNum  = null;	// 共通項目条件2の数値
		BigDecimal nyuryoku1ToNum  = null;			// 汎用項目条件1の数値
		BigDecimal nyuryoku2ToNum  = null;			// 汎用項目条件2の数値
		// The date holders are shared by the plain date check and the date-time check, so each
		// block resets them before use.
		Date nyuryoku1ToDateTime  = null;			// 条件1を日付に変換した物を入れます
		Date nyuryoku2ToDateTime  = null;			// 条件2を日付に変換した物を入れます

		String outputKbn = "";

		try {

			//メソッド判定開始処理
			startValidate( "checkDataRange" );
			
			//共通条件情報（メイン）
			for (int i = 0; i < p.intCommonConditionCount; i++) {
				//共通条件情報の項目毎取得
				EntryDataOutputSingleSearchConditionControllerObject data =
				             (EntryDataOutputSingleSearchConditionControllerObject)p.commonSearchCondition.get(i);
				
				//出力形式データ区分
				outputKbn = data.strOUTPUT_FORM_DATA_TYPE_DIV;
				
				//共通項目区分が「WFステータス」以外の場合はチェックを行う
				if (!data.strCOMMON_ARTICLE_DIV.equals("04")){
					
					//出力形式データ区分が数値型の場合、範囲を判定します
					if (data.strOUTPUT_FORM_DATA_TYPE_DIV.equals("02")){

						// Cleared per row so that values from an earlier row are never compared
						// against this one.
						nyuryoku1KoumokuToNum = null;
						nyuryoku2KoumokuToNum = null;
							
						//共通項目(入力した時)
						if ( !DataUtil.isNull( data.strCONDITION1 ) ) {
							nyuryoku1KoumokuToNum =
								NumberUtil.toNumberTypeNull( data.strCONDITION1 );
						}
						if ( !DataUtil.isNull( data.strCONDITION2 ) ) {
							nyuryoku2KoumokuToNum =
								NumberUtil.toNumberTypeNull( data.strCONDITION2 );
						}
						
						//条件1が条件2より大きい場合はエラー
						if ( nyuryoku1KoumokuToNum != null
							&& nyuryoku2KoumokuToNum != null ) {
							// BigDecimal compareTo ignores scale, so 1.0 against 1 counts as equal
							// and passes, while 10 against 9 is positive and raises W-00-054. If
							// either side is blank or toNumberTypeNull returns null, the
							// comparison is skipped.
							if ( nyuryoku1KoumokuToNum
								.compareTo( nyuryoku2KoumokuToNum ) > 0 ) {
									createValidate2( "sprist.scm.W-00-054",
												data.strINDICATE_ARTICLE_NAME, null );
								}
						}
					}
				}
			}

			//汎用項目条件情報（サブ）
			for (int i = 0; i < p.intConditionCount; i++) {
				
				//出力形式データ区分
				outputKbn = ((EntryDataOutputSingleSearchConditionControllerObject)p.searchCondition.get(i)).strOUTPUT_FORM_DATA_TYPE_DIV;
		
				// 出力項目の項目区分が「数値型」または「小数型」の場合、範囲をチェックします
				if( p.strDataTypeDiv[i].equals( "02" ) || 
									p.strDataTypeDiv[i].equals( "03" ) ) {

					// General rows of data type 02 or 03 follow the same rule: a lower bound above
					// the upper bound fails.
					nyuryoku1ToNum = null;
					nyuryoku2ToNum = null;
						
					//入力された場合、数値に変換
					if ( !DataUtil.isNull( p.strCondition1[i] ) ) {
						nyuryoku1ToNum =
							NumberUtil.toNumberTypeNull( p.strCondition1[i] );
					}
					if( !DataUtil.isNull( p.strCondition2[i] ) ) {
						nyuryoku2ToNum =
							NumberUtil.toNumberTypeNull( p.strCondition2[i] );
					}
					
					//条件1が条件2より大きい場合はエラー
					if ( nyuryoku1ToNum != null
						&& nyuryoku2ToNum != null ) {
						if ( nyuryoku1ToNum.compareTo( nyuryoku2ToNum ) > 0 ) {
							createValidate2( "sprist.scm.W-00-054",
										p.strIndicateArticleName[i], null );
						}
					}
				}

				// 出力形式データ区分が日時型または04,05,07の場合のみ範囲チェックを行う
				if ( DataCheckCom.checkDateTypeDateTime(outputKbn)||outputKbn.equals("04") || 
									outputKbn.equals("05") || 
									outputKbn.equals("07") ) {

					nyuryoku1ToDateTime = null;
					nyuryoku2ToDateTime = null;
						
					//入力された場合、日付に変換
					if ( !DataUtil.isNull( p.strCondition1[i] ) ) {
						// Date-time output forms compare only the date parts here, parsed with
						// format 04; forms 04, 05 and 07 are parsed with their own code.
						nyuryoku1ToDateTime =
							DateUtil.toDateTypeByDiv( p.strCondition1[i], DataCheckCom.checkDateTypeDateTime(outputKbn) ? "04" : outputKbn );
					}
					if( !DataUtil.isNull( p.strCondition2[i] ) ) {
						nyuryoku2ToDateTime =
							DateUtil.toDateTypeByDiv( p.strCondition2[i], DataCheckCom.checkDateTypeDateTime(outputKbn) ? "04" : outputKbn );
					}
					
					//条件1が条件2より後の場合はエラー
					if ( nyuryoku1ToDateTime != null
						&& nyuryoku2ToDateTime != null ) {
						// Equal dates pass; only condition 1 later than condition 2 fails, with
						// W-00-070 for time data types and W-00-019 otherwise.
						if ( nyuryoku1ToDateTime.compareTo( nyuryoku2ToDateTime ) > 0 ) {
							//時間型の際のエラー処理
							if ( DataCheckCom.checkDateTypeTime(p.strDataTypeDiv[i])){
								createValidate2( "sprist.scm.W-00-070", p.strIndicateArticleName[i], null );
							} else {
			
								createValidate2( "sprist.scm.W-00-019", p.strIndicateArticleName[i], null );
							}
						}
					}
				}
				
				//日時型の場合のみ時間も一緒にチェックを行う
				if ( DataCheckCom.checkDateTypeDateTime(outputKbn) ) {
					
					// Reset because the block above may have filled these with date-only values
					// for the same row.
					nyuryoku1ToDateTime = null;
					nyuryoku2ToDateTime = null;
						
					//条件1+条件3(入力した時)
					if ( !DataUtil.isNull( p.strCondition1[i] ) && !DataUtil.isNull( p.strCondition3[i] )) {
						// The full timestamp is built as date, one space, then time, and it is
						// parsed with the output form type itself rather than 04. A side is
						// compared only when both its date and its time are entered; if either
						// half is blank, that side stays null and the check is skipped.
						String nyuryoku1ToDateStr = p.strCondition1[i];
						String nyuryoku3ToDateStr = p.strCondition3[i];
						//日付と時間を結合する
						nyuryoku1ToDateStr = nyuryoku1ToDateStr.concat(" ").concat(nyuryoku3ToDateStr);
						nyuryoku1ToDateTime =
							DateUtil.toDateTypeByDiv( nyuryoku1ToDateStr, outputKbn );
					}
					//条件2+条件4(入力した時)
					if( !DataUtil.isNull( p.strCondition2[i] )&& !DataUtil.isNull( p.strCondition4[i] )) {
						String nyuryoku2ToDateStr = p.strCondition2[i];
						String nyuryoku4ToDateStr = p.strCondition4[i];
						//日付と時間を結合する
						nyuryoku2ToDateStr = nyuryoku2ToDateStr.concat(" ").concat(nyuryoku4ToDateStr);
						nyuryoku2ToDateTime =
							DateUtil.toDateTypeByDiv( nyuryoku2ToDateStr, outputKbn );
					}
					
					//条件1が条件2より後の場合はエラー
					if ( nyuryoku1ToDateTime != null
						&& nyuryoku2ToDateTime != null ) {
						// A same-day case reaches only this check: equal dates pass above, so a
						// later time in condition 3 than in condition 4 is caught here as
						// W-00-112.
						if ( nyuryoku1ToDateTime.compareTo( nyuryoku2ToDateTime ) > 0 ) {
							createValidate2( "sprist.scm.W-00-112", p.strIndicateArticleName[i], null );
						}
					}
				}
			}

		} catch( RequestException e ) {
			// アプリケーションエラーはそのまま上位キャッチに渡す
			throw e;
		} catch( Exception e ) {
			//メソッド名,アプリケーションエラー以外の例外メッセージ,キー情報を引数にScmSystemExceptionの作成とスローを実行します
			throwScmSystemException( "checkDataRange", e, "" );
		} finally {
			//メソッド判定終了処理
			endValidate( "checkDataRange" );
		}
	 }
}
