package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormAppendDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
