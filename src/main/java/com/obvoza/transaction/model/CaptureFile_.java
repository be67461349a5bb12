/*
 * JPA static metamodel for CaptureFile, filled by the persistence provider at startup. It lists
 * every persistent field as a typed attribute, including the encrypted data field and the content
 * field, which the entity never inserts or updates. Criteria queries use these attributes as
 * paths. The string constants give the same names for string-built queries, such as filtering on
 * hostStatus.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CaptureFile.class)
public abstract class CaptureFile_ { 
	
    /** Static attributes for the entity's fields */
    public static volatile SingularAttribute<CaptureFile, Integer> transceiverIndex;
    /**
     * Single-valued self-reference to another CaptureFile, usable as a join path.
     */
    public static volatile SingularAttribute<CaptureFile, CaptureFile> relatedCaptureFile;
    public static volatile SingularAttribute<CaptureFile, String> fileName;
    public static volatile SingularAttribute<CaptureFile, String> transceiverName;
    public static volatile SingularAttribute<CaptureFile, Date> transferTime;
    /**
     * Declared as Integer although the entity field is a primitive int; the metamodel uses wrapper
     * types for primitives.
     */
    public static volatile SingularAttribute<CaptureFile, Integer> sendCount;
    /**
     * Binary large-object column that the entity excludes from inserts and updates, so queries can
     * read it but changes made through the entity are not written back.
     */
    public static volatile SingularAttribute<CaptureFile, byte[]> content;
    public static volatile SingularAttribute<CaptureFile, Settlement> settlement;
    public static volatile SingularAttribute<CaptureFile, String> metaData;
    /**
     * Compare it against the CaptureFile status constants, such as PENDING or SENT.
     */
    public static volatile SingularAttribute<CaptureFile, Integer> hostStatus;
    public static volatile SingularAttribute<CaptureFile, Date> createTime;
    public static volatile SingularAttribute<CaptureFile, Integer> fileTypeVersion;
    public static volatile SingularAttribute<CaptureFile, Host> host;
    public static volatile SingularAttribute<CaptureFile, byte[]> encryptedData;
    public static volatile SingularAttribute<CaptureFile, String> contentType;
    public static volatile SingularAttribute<CaptureFile, String> fileType;
    /**
     * Named after the field filepk, not after the getter getFilePK; Criteria paths use the field
     * name.
     */
    public static volatile SingularAttribute<CaptureFile, Long> filepk;

    // Field names
    public static final String TRANSCEIVER_INDEX = "transceiverIndex";
    public static final String RELATED_CAPTURE_FILE = "relatedCaptureFile";
    public static final String FILE_NAME = "fileName";
    public static final String TRANSCEIVER_NAME = "transceiverName";
    public static final String TRANSFER_TIME = "transferTime";
    public static final String SEND_COUNT = "sendCount";
    public static final String CONTENT = "content";
    public static final String SETTLEMENT = "settlement";
    public static final String META_DATA = "metaData";
    public static final String HOST_STATUS = "hostStatus";
    public static final String CREATE_TIME = "createTime";
    public static final String FILE_TYPE_VERSION = "fileTypeVersion";
    public static final String HOST = "host";
    public static final String ENCRYPTED_DATA = "encryptedData";
    public static final String CONTENT_TYPE = "contentType";
    public static final String FILE_TYPE = "fileType";
    public static final String FILEPK = "filepk";
    
    
}
