/*
 * Carries a nested data structure that is only stored and read back. An outer WebSettingBean holds
 * an int code, a msg string, a count string and one Obj. Obj holds one reference to each of 22
 * inner record classes, and all of them declare the same eleven webSetting fields. Data goes in
 * only through setters and comes out only through getters, and nothing is computed, validated,
 * copied or parsed along the way. Every inner class is non-static, so each instance is bound to an
 * enclosing WebSettingBean and must be created through one; unset String and object fields read as
 * null and unset int fields read as 0.
 */
package com.portal.haut.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A fully populated bean
 * is built in steps: call the setters below, then create Obj and its 22 records through this same
 * instance, because they are inner classes (for example bean.new Obj() and bean.new Home()). The
 * class does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class WebSettingBean {

	/**
	 * Numeric status held as a primitive. A bean whose setCode was never called reports 0, so a
	 * caller cannot tell a deliberate 0 from a missing value.
	 */
	private int code;
	/**
	 * Free text paired with code, stored as given with no length or null check.
	 */
	private String msg;
	/**
	 * Kept as a String, not a number: "12" comes back exactly as "12". A caller that needs
	 * arithmetic must parse it, and Integer.parseInt throws NumberFormatException on null or on
	 * text that is not a number.
	 */
	private String count;
	/**
	 * Single link to the group of 22 records. It stays null until setObj is called, so a chain
	 * like getObj().getHome() on a fresh bean throws NullPointerException.
	 */
	private Obj obj;

	/**
	 * Overwrites any earlier code with no range check, so negative values and Integer.MIN_VALUE
	 * are stored unchanged.
	 */
	public void setCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Stores the passed reference itself, not a copy. Later edits made through the caller's Obj
	 * show up through getObj, and passing null detaches every record at once.
	 */
	public void setObj(Obj obj) {
		this.obj = obj;
	}

	/**
	 * Returns the same Obj instance on every call, so changing its records through this getter
	 * changes the bean's own state.
	 */
	public Obj getObj() {
		return obj;
	}

	/**
	 * The text is stored verbatim. Nothing ties it to how many records Obj actually holds, so "5"
	 * may sit beside an Obj with any number of its 22 slots filled.
	 */
	public void setCount(String count) {
		this.count = count;
	}

	public String getCount() {
		return count;
	}

	/**
	 * First of 22 record classes with identical shape: eleven private fields, a plain setter and
	 * getter for each, and no declared constructor. None of them overrides equals, hashCode or
	 * toString, so two Skid objects with equal field values still compare unequal and hash by
	 * identity in a HashMap. Because the class is not static, it is created as bean.new Skid() and
	 * keeps a hidden reference to that bean.
	 */
	public class Skid{
		/**
		 * Key text for the record. Nothing here enforces uniqueness, so two records in one Obj may
		 * carry the same code.
		 */
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		/**
		 * The only primitive among the eleven fields. Unset, it reads 0, while the ten String
		 * fields read null.
		 */
		private int webSettingValueType;
		private String webSettingComment;
		/**
		 * Time is kept as plain text with no parsing or format rule. Comparing two values with
		 * compareTo orders them by characters, not by time: "9" sorts after "10".
		 */
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		/**
		 * Image reference as text; nothing checks that it names an existing resource.
		 */
		private String webSettingImage;
		private String webSettingType;
		/**
		 * Setters return void, so calls cannot be chained. Something like
		 * setWebSettingCode("a").setWebSettingName("b") does not compile, and each field needs its
		 * own statement.
		 */
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Last write wins: setWebSettingValue("a") followed by setWebSettingValue("b") leaves "b".
		 * No conversion based on webSettingValueType happens in this class.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		/**
		 * The type string is independent of which Java class holds it, so a Skid can carry any
		 * webSettingType text.
		 */
		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}

	/**
	 * Same eleven fields and accessors as Skid but a distinct type. A Digital cannot be passed
	 * where a Skid is expected even though every member matches, so copying between them means
	 * calling each getter and setter by hand.
	 */
	public class Digital{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		/**
		 * Comment text with no length limit; a null passed to its setter is stored and later
		 * returned as null.
		 */
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;

		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Any int is accepted, for example -1, 0 or Integer.MAX_VALUE. Without a setter call, the
		 * getter below returns 0.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		/**
		 * Create time and update time are separate fields. Setting one leaves the other untouched,
		 * and nothing orders the two.
		 */
		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record stored in Obj.course. Its compiled constructor takes the enclosing WebSettingBean as
	 * a hidden parameter, so code that only knows how to call a true no-argument constructor
	 * cannot build it. bean.new Course() supplies that parameter.
	 */
	public class Course{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		/**
		 * Stays null unless setWebSettingImage is called. A caller that calls a method on it, such
		 * as length(), must check for null first.
		 */
		private String webSettingImage;
		private String webSettingType;

		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Keeps the passed reference. Strings are immutable, so sharing it with the caller has no
		 * side effect.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		/**
		 * Replaces the stored type text. Other fields of this Course are unaffected, and so is the
		 * Course slot in Obj.
		 */
		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}



	/**
	 * Record read and written through Obj.getBook and Obj.setBook. Ten String fields start null
	 * and webSettingValueType starts 0, and they change only through the setters, one field per
	 * call.
	 */
	public class Book{
		/**
		 * Private, yet code anywhere inside WebSettingBean, including other inner classes, may
		 * read it directly under Java's nested-access rule. Code outside the top-level class must
		 * use the accessors.
		 */
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Accepts any text, including null. The value is not compared against webSettingValueType
		 * or webSettingType.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		/**
		 * Type text is stored as given, with no check against a fixed set of allowed strings.
		 */
		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record kept in Obj.schoolCalendar. No synchronization guards its fields. If one thread fills
	 * it while another reads it without coordinating elsewhere, the reader may see some fields set
	 * and others still null.
	 */
	public class SchoolCalendar{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		/**
		 * Name of the last updater as text. It is independent of webSettingCreateUsername, so the
		 * two may differ or both be null.
		 */
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		/**
		 * Stores update time text without touching create time; nothing keeps the pair consistent.
		 */
		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}



	/**
	 * Record kept in Obj.email. setEmail on Obj replaces the whole object, while the setters here
	 * change one field inside the current object. Code that holds an earlier Email reference
	 * therefore sees field edits but not a replacement.
	 */
	public class Email{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		/**
		 * Create time text. It is never set automatically at construction, so it stays null until
		 * a caller supplies it.
		 */
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;

		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Stores the value reference exactly. A later getWebSettingValue returns the same String
		 * object, not an equal copy.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.yunpan. Each of the 22 record classes declares its own copy of the eleven
	 * fields, so adding a field to this class does not add it to any other.
	 */
	public class Yunpan{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text kept as given. Whether it is empty, a number or a path is left entirely to
		 * callers.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Stores the int without bounds. Type codes outside whatever range callers expect are
		 * accepted silently.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.wps. An inner instance keeps its enclosing WebSettingBean reachable for
	 * as long as it is referenced, so a Wps kept elsewhere also keeps that bean in memory.
	 */
	public class Wps{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		/**
		 * Create time string; like every field here it has no default other than null.
		 */
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Reassigning this field does not change webSettingValue; the two are stored separately
		 * and never cross-checked.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.salary. Creator and updater names are two independent strings, and
	 * setting one never touches the other.
	 */
	public class Salary{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		/**
		 * Creator name text. It is not required, so a Salary may be handed around with this still
		 * null.
		 */
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		/**
		 * Overwrites the updater name, with the last call winning. Earlier names are not kept
		 * anywhere.
		 */
		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.schedule. Reading a field before any setter call returns its default:
	 * getWebSettingName() gives null and getWebSettingValueType() gives 0.
	 */
	public class Schedule{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		/**
		 * Update time text. No method sets it when other fields change, so it reflects only what a
		 * caller last passed in.
		 */
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Primitive setter; it cannot receive null, and a boxed Integer that is null throws
		 * NullPointerException when unboxed at the call site.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.appUASecrect. Its getters hand back exactly what the setters stored, with
	 * no transformation in either direction.
	 */
	public class AppUASecrect{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text stored and returned unchanged, with no encoding or decoding step.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Stores the value reference; the previous value is discarded with no record of it.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.downLoadType. The Obj field name differs from the Java type only in its
	 * first letter, and Obj's accessors getDownLoadType and setDownLoadType follow that same
	 * spelling.
	 */
	public class DownLoadType{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		/**
		 * Image text; two records may share the same string, and nothing here detects that.
		 */
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		/**
		 * Type text setter, independent of the Obj slot this record occupies.
		 */
		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.faceInformation. CollectingFace has the same fields but is a separate
	 * type with its own Obj slot, so setting one leaves the other untouched.
	 */
	public class FaceInformation{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		/**
		 * Updater name, stored with no link to any user record.
		 */
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		/**
		 * Image setter. Passing null clears the previous image text.
		 */
		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.enableShowCertificate. Nothing in this record interprets webSettingValue,
	 * so turning text like "1" into a number or a boolean is left to callers.
	 */
	public class EnableShowCertificate{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value is a String even where callers read it as a number: "0" and "00" are different
		 * values here, though both parse to 0.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Stores the int as given. The record keeps no other hint of how webSettingValue should be
		 * read.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.newStudentInformation. It is a separate class from Information and
	 * NewStudentLoginClose despite the shared field set, so each occupies its own Obj slot.
	 */
	public class NewStudentInformation{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text; its meaning is not fixed by anything in this class.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Replaces the value reference; no other field of this record is touched.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.information. Every field is a String or an int, so the getters expose
	 * nothing that a caller can change in place; state changes only through the setters.
	 */
	public class Information{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		/**
		 * Last updater's name as text, null until set.
		 */
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		/**
		 * Setter for the updater name; calling it twice with the same text leaves the record
		 * exactly as after the first call.
		 */
		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.home, the first field declared in Obj. Its position there has no effect
	 * on behaviour, because Obj never iterates its fields.
	 */
	public class Home{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text for this record. Reading it through
		 * bean.getObj().getHome().getWebSettingValue() needs obj and home both non-null at each
		 * step.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Stores the value and returns nothing. Callers that need the previous value must read it
		 * with the getter first.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.newStudentLoginClose, with the same eleven fields and accessors as every
	 * other record class here.
	 */
	public class NewStudentLoginClose{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		/**
		 * Primitive type field; 0 is both the default and a value a setter may store, so the two
		 * cases look identical.
		 */
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		/**
		 * Accepts any int, including values no caller checks for.
		 */
		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.phoneInformation. Its eleven fields are independent: setting the value
	 * does not update the update time or updater name.
	 */
	public class PhoneInformation{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		/**
		 * Create time text, which may be in any format or null.
		 */
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		/**
		 * Creator name setter; the text is stored without trimming, so " a" and "a" stay
		 * different.
		 */
		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.usernameInformation. As with every record here, an instance carries no
	 * reference back to the Obj that holds it, so it cannot tell which slot it occupies.
	 */
	public class UsernameInformation{
		private String webSettingCode;
		private String webSettingName;
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		/**
		 * Creator name text, separate from webSettingUpdateUsername.
		 */
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		/**
		 * Overwrites the creator name; nothing prevents changing it after the record is filled.
		 */
		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}


	/**
	 * Record held in Obj.collectingFace, with its own type and slot apart from FaceInformation
	 * even though the two share every field.
	 */
	public class CollectingFace{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text; empty and null are different states and both are stored as given.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Sets only the value; a record may therefore hold a value with a null code or name.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		public String getWebSettingType() {
			return webSettingType;
		}

	}



	/**
	 * Record held in Obj.feedback, the last of the 22 record classes. Like the rest, it has no
	 * validation and no derived fields.
	 */
	public class Feedback{
		private String webSettingCode;
		private String webSettingName;
		/**
		 * Value text returned unchanged by getWebSettingValue.
		 */
		private String webSettingValue;
		private int webSettingValueType;
		private String webSettingComment;
		private String webSettingCreateTime;
		private String webSettingCreateUsername;
		private String webSettingUpdateTime;
		private String webSettingUpdateUsername;
		private String webSettingImage;
		private String webSettingType;
		public void setWebSettingCode(String webSettingCode) {
			this.webSettingCode = webSettingCode;
		}
		public String getWebSettingCode() {
			return webSettingCode;
		}

		public void setWebSettingName(String webSettingName) {
			this.webSettingName = webSettingName;
		}
		public String getWebSettingName() {
			return webSettingName;
		}

		/**
		 * Value setter; any String, including null, is accepted.
		 */
		public void setWebSettingValue(String webSettingValue) {
			this.webSettingValue = webSettingValue;
		}
		public String getWebSettingValue() {
			return webSettingValue;
		}

		public void setWebSettingValueType(int webSettingValueType) {
			this.webSettingValueType = webSettingValueType;
		}
		public int getWebSettingValueType() {
			return webSettingValueType;
		}

		public void setWebSettingComment(String webSettingComment) {
			this.webSettingComment = webSettingComment;
		}
		public String getWebSettingComment() {
			return webSettingComment;
		}

		public void setWebSettingCreateTime(String webSettingCreateTime) {
			this.webSettingCreateTime = webSettingCreateTime;
		}
		public String getWebSettingCreateTime() {
			return webSettingCreateTime;
		}

		public void setWebSettingCreateUsername(String webSettingCreateUsername) {
			this.webSettingCreateUsername = webSettingCreateUsername;
		}
		public String getWebSettingCreateUsername() {
			return webSettingCreateUsername;
		}

		public void setWebSettingUpdateTime(String webSettingUpdateTime) {
			this.webSettingUpdateTime = webSettingUpdateTime;
		}
		public String getWebSettingUpdateTime() {
			return webSettingUpdateTime;
		}

		public void setWebSettingUpdateUsername(String webSettingUpdateUsername) {
			this.webSettingUpdateUsername = webSettingUpdateUsername;
		}
		public String getWebSettingUpdateUsername() {
			return webSettingUpdateUsername;
		}

		public void setWebSettingImage(String webSettingImage) {
			this.webSettingImage = webSettingImage;
		}
		public String getWebSettingImage() {
			return webSettingImage;
		}

		public void setWebSettingType(String webSettingType) {
			this.webSettingType = webSettingType;
		}
		/**
		 * Returns the stored type text, or null if setWebSettingType was never called.
		 */
		public String getWebSettingType() {
			return webSettingType;
		}

	}

	/**
	 * Groups one reference for each record class, 22 in all, each starting null and each with its
	 * own getter and setter. Nothing requires every slot to be filled, and no method walks or
	 * counts them. Obj is itself an inner class, so it is created as bean.new Obj(). The records
	 * it receives may belong to a different enclosing bean than the one Obj is stored in, because
	 * the setters do not check this.
	 */
	public class Obj {
		/**
		 * One reference per record type. Each slot holds at most one record, so a second call to a
		 * setter replaces the first record instead of adding to it.
		 */
		private Home home;
		private CollectingFace collectingFace;
		private Skid skid;
		private Digital digital;
		private Course course;
		private Book book;
		private DownLoadType downLoadType;
		private Schedule schedule;
		private SchoolCalendar schoolCalendar;
		private Email email;
		private Salary salary;
		private Yunpan yunpan;
		private Wps wps;
		private AppUASecrect appUASecrect;
		private FaceInformation faceInformation;
		private EnableShowCertificate enableShowCertificate;
		/**
		 * Declared out of the order in which the record classes appear above. Order here has no
		 * effect, since fields are reached only by name through the accessors.
		 */
		private Feedback feedback;
		private NewStudentInformation newStudentInformation;
		private NewStudentLoginClose newStudentLoginClose;
		private Information information;
		private PhoneInformation phoneInformation;
		private UsernameInformation usernameInformation;

		/**
		 * Returns the stored Feedback or null; the same instance comes back on every call until
		 * setFeedback changes it.
		 */
		public Feedback getFeedback() {
			return feedback;
		}

		/**
		 * Stores the reference; passing null empties the slot, and the former Feedback is no
		 * longer reachable through this Obj.
		 */
		public void setFeedback(Feedback feedback) {
			this.feedback = feedback;
		}

		public CollectingFace getCollectingFace() {
			return collectingFace;
		}

		/**
		 * Assigning a CollectingFace here does not affect the faceInformation slot, even though
		 * both types share the same fields.
		 */
		public void setCollectingFace(CollectingFace collectingFace) {
			this.collectingFace = collectingFace;
		}

		public Skid getSkid() {
			return skid;
		}

		public void setSkid(Skid skid) {
			this.skid = skid;
		}

		public Digital getDigital() {
			return digital;
		}

		public void setDigital(Digital digital) {
			this.digital = digital;
		}

		public Course getCourse() {
			return course;
		}

		public void setCourse(Course course) {
			this.course = course;
		}

		public Book getBook() {
			return book;
		}

		public void setBook(Book book) {
			this.book = book;
		}

		public SchoolCalendar getSchoolCalendar() {
			return schoolCalendar;
		}

		public void setSchoolCalendar(SchoolCalendar schoolCalendar) {
			this.schoolCalendar = schoolCalendar;
		}

		public Email getEmail() {
			return email;
		}

		public void setEmail(Email email) {
			this.email = email;
		}

		public Yunpan getYunpan() {
			return yunpan;
		}

		public void setYunpan(Yunpan yunpan) {
			this.yunpan = yunpan;
		}

		public Salary getSalary() {
			return salary;
		}

		public void setSalary(Salary salary) {
			this.salary = salary;
		}

		public Wps getWps() {
			return wps;
		}

		public void setWps(Wps wps) {
			this.wps = wps;
		}

		public Schedule getSchedule() {
			return schedule;
		}

		public void setSchedule(Schedule schedule) {
			this.schedule = schedule;
		}

		/**
		 * Returns the stored AppUASecrect as is; field edits made through it change the record
		 * this Obj holds.
		 */
		public AppUASecrect getAppUASecrect() {
			return appUASecrect;
		}

		public void setAppUASecrect(AppUASecrect appUASecrect) {
			this.appUASecrect = appUASecrect;
		}

		public DownLoadType getDownLoadType() {
			return downLoadType;
		}

		public void setDownLoadType(DownLoadType downLoadType) {
			this.downLoadType = downLoadType;
		}

		public EnableShowCertificate getEnableShowCertificate() {
			return enableShowCertificate;
		}

		public void setEnableShowCertificate(EnableShowCertificate enableShowCertificate) {
			this.enableShowCertificate = enableShowCertificate;
		}

		public FaceInformation getFaceInformation() {
			return faceInformation;
		}

		public void setFaceInformation(FaceInformation faceInformation) {
			this.faceInformation = faceInformation;
		}

		/**
		 * Returns null on a fresh Obj; a caller reading getHome().getWebSettingValue() must check
		 * for null at this step first.
		 */
		public Home getHome() {
			return home;
		}

		/**
		 * Stores the Home reference without copying. Later setter calls on the caller's Home are
		 * visible through getHome.
		 */
		public void setHome(Home home) {
			this.home = home;
		}

		public Information getInformation() {
			return information;
		}

		public void setInformation(Information information) {
			this.information = information;
		}

		public NewStudentInformation getNewStudentInformation() {
			return newStudentInformation;
		}

		public void setNewStudentInformation(NewStudentInformation newStudentInformation) {
			this.newStudentInformation = newStudentInformation;
		}

		public NewStudentLoginClose getNewStudentLoginClose() {
			return newStudentLoginClose;
		}

		public void setNewStudentLoginClose(NewStudentLoginClose newStudentLoginClose) {
			this.newStudentLoginClose = newStudentLoginClose;
		}

		public PhoneInformation getPhoneInformation() {
			return phoneInformation;
		}

		public void setPhoneInformation(PhoneInformation phoneInformation) {
			this.phoneInformation = phoneInformation;
		}

		public UsernameInformation getUsernameInformation() {
			return usernameInformation;
		}

		/**
		 * Last of the 22 setters; like the others it replaces the slot and returns nothing.
		 */
		public void setUsernameInformation(UsernameInformation usernameInformation) {
			this.usernameInformation = usernameInformation;
		}
	}
}
