-- サンプルデータ：ユーザテーブル（テーブル作成 TblCreateNewCreate が作成する形）
CREATE TABLE sep_ud_sample ( PTTN_NO VARCHAR(10) NOT NULL, HISTORY_NO DECIMAL(6, 0) NOT NULL, DETAIL_NO DECIMAL(6, 0) NOT NULL , TITLE VARCHAR( 50) , AMOUNT VARCHAR( 10) );
ALTER TABLE  sep_ud_sample ADD  PRIMARY KEY ( PTTN_NO, HISTORY_NO, DETAIL_NO );
COMMENT ON TABLE sep_ud_sample IS 'サンプル申請';
COMMENT ON COLUMN sep_ud_sample.PTTN_NO IS '作成仮申請No';
COMMENT ON COLUMN sep_ud_sample.HISTORY_NO IS '作成履歴No';
COMMENT ON COLUMN sep_ud_sample.DETAIL_NO IS '作成明細No';
COMMENT ON COLUMN sep_ud_sample.TITLE IS '件名';
COMMENT ON COLUMN sep_ud_sample.AMOUNT IS '金額';
