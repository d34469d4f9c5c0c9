-- MyAgri's database: schema and shipped rows, run once by DatabaseOpenHelper.onCreate.
-- Every statement ends with a semicolon at the end of a line.

-- ===== pesticides and pests (OPT) =====
CREATE TABLE tabel_pestisida (komoditas TEXT, nama_umum TEXT, bahan_aktif TEXT, merek_dagang TEXT, kode_cara_kerja TEXT, tingkat_bahaya TEXT, deskripsi TEXT, namalatin TEXT, ket_kck TEXT, ket_tingkatbahaya TEXT);
CREATE TABLE tabel_pestisida_biologi (komoditas TEXT, nama_umum TEXT, bahan_aktif TEXT, merek_dagang TEXT, kode_cara_kerja TEXT, tingkat_bahaya TEXT, deskripsi TEXT, namalatin TEXT, ket_kck TEXT, ket_tingkatbahaya TEXT);
CREATE TABLE tabel_pestisida_nabati (id_pestisida_nabati INTEGER PRIMARY KEY, nama_pestisida TEXT, bahan_alat TEXT, cara_membuat TEXT, cara_aplikasi TEXT, foto TEXT, opt_sasaran TEXT);
CREATE TABLE tabel_kategoriopt (idkategoriopt INTEGER PRIMARY KEY, name TEXT, keterangan TEXT, image TEXT);
CREATE TABLE tabel_opt (idopt INTEGER PRIMARY KEY, idkategoriopt INTEGER, title TEXT, description TEXT, image1 TEXT, image2 TEXT, image3 TEXT, image4 TEXT, tpht TEXT, tpht_image1 TEXT, tpht_image2 TEXT, tpht_image3 TEXT);

-- ===== fertiliser =====
CREATE TABLE tabel_komoditas (komoditas_id INTEGER PRIMARY KEY, komoditas TEXT,
  c8 REAL, c9 REAL, c10 REAL, c11 REAL, c12 REAL, c13 REAL, c14 REAL, c15 REAL, c16 REAL, c17 REAL, c18 REAL, c19 REAL,
  waktu_dasar_tunggal TEXT, waktu_dasar_npk TEXT, waktu_susulan_tunggal TEXT, waktu_susulan_npk TEXT,
  c21 REAL, c22 REAL, c23 REAL, c24 REAL, c25 REAL, c26 REAL, c27 REAL, c28 REAL, c29 REAL, c30 REAL, c31 REAL);
CREATE TABLE tabel_jenis_pupuk (jenis_pupuk_id INTEGER PRIMARY KEY, jenis_pupuk TEXT, komoditas_id INTEGER);
CREATE TABLE tabel_pupuk_tat (komoditas_id INTEGER, urea_dasar REAL, za_dasar REAL, sp36_dasar REAL, kcl_dasar REAL, urea_susulan REAL, za_susulan REAL, kcl_susulan REAL, npk_dasar_16 REAL, npk_dasar_15 REAL, waktu_dasar TEXT, waktu_susulan TEXT, jenis_pupuk_id INTEGER);
CREATE TABLE tabel_pupuk (komoditas_id INTEGER PRIMARY KEY, komoditas TEXT);

-- ===== articles, seed varieties, experts, videos =====
CREATE TABLE tabel_artikel (id_artikel INTEGER PRIMARY KEY, id_kategori TEXT, judul TEXT, isi TEXT);
CREATE TABLE tabel_benih (id_benih INTEGER PRIMARY KEY, komoditas TEXT, varietas TEXT, deskripsi TEXT);
CREATE TABLE tabel_pakar (id_pakar INTEGER PRIMARY KEY, kategori_keahlian TEXT, nama TEXT, instansi TEXT, telepon TEXT);
CREATE TABLE tabel_video (id_video INTEGER PRIMARY KEY, judul TEXT, link TEXT);

-- ===== rows: pesticides and pests (OPT) =====
INSERT INTO tabel_kategoriopt (idkategoriopt, name, keterangan, image) VALUES
  (1, 'Padi', 'Hama dan penyakit tanaman padi', 'padi.png'),
  (2, 'Cabai', 'Hama dan penyakit tanaman cabai', 'cabai.png'),
  (3, 'Bawang Merah', 'Hama dan penyakit tanaman bawang merah', 'bawang_merah.png'),
  (4, 'Kedelai', 'Hama dan penyakit tanaman kedelai', 'kedelai.png');
INSERT INTO tabel_opt VALUES
  (1, 1, 'Wereng Batang Coklat', 'wereng_batang_coklat.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'wereng_batang_coklat_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png'),
  (2, 1, 'Penggerek Batang Padi', 'penggerek_batang_padi.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'penggerek_batang_padi_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png'),
  (3, 1, 'Tikus Sawah', 'tikus_sawah.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'tikus_sawah_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png'),
  (4, 2, 'Thrips', 'thrips.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'thrips_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png'),
  (5, 2, 'Antraknosa', 'antraknosa.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'antraknosa_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png'),
  (6, 3, 'Ulat Bawang', 'ulat_bawang.html', 'opt_gejala.png', 'opt_serangan.png', 'opt_hama.png', 'opt_lahan.png', 'ulat_bawang_pht.html', 'pht_pengamatan.png', 'pht_musuh_alami.png', 'pht_aplikasi.png');
INSERT INTO tabel_pestisida VALUES
  ('Padi', 'Wereng Batang Coklat', 'buprofezin', 'Buprozin 10 WP', '16', 'III', 'Insektisida kontak berbentuk tepung yang dapat disuspensikan, menghambat pergantian kulit nimfa wereng.', '<i>Nilaparvata lugens</i>', 'Penghambat biosintesis kitin tipe 1', 'Agak berbahaya'),
  ('Padi', 'Wereng Batang Coklat', 'imidakloprid', 'Imidor 5 WP', '4A', 'II', 'Insektisida sistemik berbentuk tepung, diserap daun dan batang lalu menjadi racun bagi wereng yang mengisap.', '<i>Nilaparvata lugens</i>', 'Modulator kompetitif reseptor nikotinik asetilkolin', 'Cukup berbahaya'),
  ('Padi', 'Wereng Batang Coklat', 'pimetrozin', 'Pimetra 50 WG', '9B', 'U', 'Insektisida sistemik berbentuk butiran terdispersi, menghentikan aktivitas makan wereng.', '<i>Nilaparvata lugens</i>', 'Modulator organ kordotonal', 'Tidak berbahaya pada penggunaan normal'),
  ('Padi', 'Penggerek Batang Padi', 'klorantraniliprol', 'Rynatra 50 SC', '28', 'U', 'Insektisida berbentuk pekatan suspensi, racun perut dan kontak bagi larva penggerek.', '<i>Scirpophaga incertulas</i>', 'Modulator reseptor ryanodin', 'Tidak berbahaya pada penggunaan normal'),
  ('Padi', 'Penggerek Batang Padi', 'fipronil', 'Fiprogen 50 SC', '2B', 'II', 'Insektisida berbentuk pekatan suspensi, racun kontak dan perut untuk larva di dalam batang.', '<i>Scirpophaga incertulas</i>', 'Penghambat saluran klorida yang diatur GABA', 'Cukup berbahaya'),
  ('Cabai', 'Thrips', 'abamektin', 'Abamex 18 EC', '6', 'II', 'Insektisida dan akarisida berbentuk pekatan yang dapat diemulsikan, bekerja sebagai racun kontak dan perut.', '<i>Thrips parvispinus</i>', 'Aktivator saluran klorida', 'Cukup berbahaya'),
  ('Cabai', 'Thrips', 'imidakloprid', 'Imidor 200 SL', '4A', 'II', 'Insektisida sistemik berbentuk larutan dalam air untuk thrips pada pucuk dan bunga.', '<i>Thrips parvispinus</i>', 'Modulator kompetitif reseptor nikotinik asetilkolin', 'Cukup berbahaya'),
  ('Cabai', 'Thrips', 'spinetoram', 'Spinera 120 SC', '5', 'III', 'Insektisida berbentuk pekatan suspensi, racun kontak dan perut bagi nimfa dan imago thrips.', '<i>Thrips parvispinus</i>', 'Aktivator alosterik reseptor nikotinik asetilkolin', 'Agak berbahaya'),
  ('Cabai', 'Antraknosa', 'mankozeb', 'Mankoz 80 WP', 'M3', 'U', 'Fungisida kontak berbentuk tepung untuk mencegah busuk buah cabai.', '<i>Colletotrichum capsici</i>', 'Aktivitas kontak multi-sisi', 'Tidak berbahaya pada penggunaan normal'),
  ('Cabai', 'Antraknosa', 'difenokonazol', 'Difecor 250 EC', '3', 'II', 'Fungisida sistemik berbentuk pekatan yang dapat diemulsikan, menghambat pertumbuhan cendawan.', '<i>Colletotrichum capsici</i>', 'Penghambat demetilasi biosintesis sterol', 'Cukup berbahaya'),
  ('Bawang Merah', 'Ulat Bawang', 'klorfenapir', 'Klorfena 100 SC', '13', 'II', 'Insektisida berbentuk pekatan suspensi, racun perut dan kontak bagi ulat di dalam daun.', '<i>Spodoptera exigua</i>', 'Pemisah fosforilasi oksidatif', 'Cukup berbahaya'),
  ('Bawang Merah', 'Ulat Bawang', 'emamektin benzoat', 'Emacin 5 WG', '6', 'II', 'Insektisida berbentuk butiran terdispersi, racun perut bagi larva yang memakan daun.', '<i>Spodoptera exigua</i>', 'Aktivator saluran klorida', 'Cukup berbahaya');
INSERT INTO tabel_pestisida_biologi VALUES
  ('Padi', 'Wereng Batang Coklat', 'Beauveria bassiana', 'Bevaria WP', 'UNF', 'U', 'Insektisida hayati berbahan cendawan entomopatogen yang menginfeksi nimfa dan imago wereng.', '<i>Nilaparvata lugens</i>', 'Agens hayati cendawan, cara kerja belum diketahui pasti', 'Tidak berbahaya pada penggunaan normal'),
  ('Padi', 'Penggerek Batang Padi', 'Bacillus thuringiensis var. kurstaki', 'Turingi WP', '11A', 'U', 'Insektisida hayati berbahan bakteri, racun perut bagi larva penggerek muda.', '<i>Scirpophaga incertulas</i>', 'Pengganggu membran usus tengah serangga', 'Tidak berbahaya pada penggunaan normal'),
  ('Cabai', 'Thrips', 'Beauveria bassiana', 'Bevaria WP', 'UNF', 'U', 'Insektisida hayati berbahan cendawan entomopatogen, disemprotkan sore hari.', '<i>Thrips parvispinus</i>', 'Agens hayati cendawan, cara kerja belum diketahui pasti', 'Tidak berbahaya pada penggunaan normal'),
  ('Bawang Merah', 'Ulat Bawang', 'Bacillus thuringiensis var. aizawai', 'Turingi Aizawai WG', '11A', 'U', 'Insektisida hayati berbahan bakteri, racun perut bagi ulat bawang.', '<i>Spodoptera exigua</i>', 'Pengganggu membran usus tengah serangga', 'Tidak berbahaya pada penggunaan normal');
INSERT INTO tabel_pestisida_nabati VALUES
  (1, 'Ekstrak Daun Mimba', '1 kg daun mimba, 10 liter air, 10 g sabun colek, ember, saringan', '1. Tumbuk halus daun mimba.<br>2. Rendam dalam 10 liter air selama 24 jam.<br>3. Saring, lalu tambahkan sabun colek.', 'Semprotkan ke pangkal batang padi sore hari, 5 hari sekali.', 'mimba.png', 'Wereng Batang Coklat'),
  (2, 'Ekstrak Bawang Putih', '100 g bawang putih, 1 liter air, 1 sendok makan minyak sayur, blender, saringan', '1. Haluskan bawang putih dengan minyak sayur.<br>2. Campurkan dengan air dan diamkan semalam.<br>3. Saring sebelum dipakai.', 'Encerkan 1 bagian dengan 10 bagian air, semprotkan ke pucuk dan bunga cabai.', 'bawang_putih.png', 'Thrips'),
  (3, 'Ekstrak Daun Sirsak', '50 lembar daun sirsak, 5 liter air, 15 g sabun colek, ember, saringan', '1. Tumbuk daun sirsak.<br>2. Rendam dalam air dan sabun colek semalam.<br>3. Saring airnya.', 'Encerkan 1 liter dengan 10 liter air, semprotkan pada sore hari.', 'sirsak.png', 'Thrips'),
  (4, 'Ekstrak Daun Mimba', '1 kg daun mimba, 10 liter air, 10 g sabun colek, ember, saringan', '1. Tumbuk halus daun mimba.<br>2. Rendam dalam 10 liter air selama 24 jam.<br>3. Saring, lalu tambahkan sabun colek.', 'Semprotkan merata ke daun bawang sore hari, 3-4 hari sekali.', 'mimba.png', 'Ulat Bawang');

-- ===== rows: fertiliser =====
INSERT INTO tabel_jenis_pupuk (jenis_pupuk_id, jenis_pupuk, komoditas_id) VALUES
  (1, 'Tunggal (Urea, ZA, SP-36, KCl)', 1),
  (2, 'NPK 16-16-16', 2),
  (3, 'NPK Phonska 15-15-15', 3);
INSERT INTO tabel_komoditas VALUES
  (1, 'Padi sawah', 40, 20, 75, 45, 60, 0.5, 30, 20, 60, 140, 60, 120,
   'Urea, ZA, SP-36 dan KCl diberikan 0-7 hari setelah tanam', 'NPK, Urea dan KCl diberikan 0-7 hari setelah tanam', 'Urea dan ZA 21 hari setelah tanam, KCl 42 hari setelah tanam', 'Urea, ZA dan KCl 28 hari setelah tanam',
   46, 21, 24, 36, 60, 16, 16, 16, 15, 15, 15),
  (2, 'Jagung', 60, 15, 40, 60, 70, 0.5, 30, 20, 50, 165, 70, 120,
   'Urea, ZA, SP-36 dan KCl diberikan saat tanam', 'NPK dan Urea diberikan saat tanam', 'Urea, ZA dan KCl 30 hari setelah tanam', 'Urea, ZA dan KCl 35 hari setelah tanam',
   46, 21, 24, 36, 60, 16, 16, 16, 15, 15, 15),
  (3, 'Kedelai', 30, 10, 60, 45, 75, 0.5, 15, 10, 25, 50, 60, 100,
   'Urea, ZA, SP-36 dan KCl diberikan saat tanam', 'NPK diberikan saat tanam', 'Urea dan ZA 21 hari setelah tanam', 'Urea dan ZA 21 hari setelah tanam',
   46, 21, 24, 36, 60, 16, 16, 16, 15, 15, 15),
  (4, 'Bawang merah', 50, 30, 80, 100, 100, 0.5, 50, 40, 90, 180, 100, 150,
   'SP-36 dan KCl 1-3 hari sebelum tanam, Urea dan ZA saat tanam', 'NPK 1-3 hari sebelum tanam', 'Urea, ZA dan KCl 15 dan 30 hari setelah tanam', 'Urea, ZA dan KCl 20 dan 35 hari setelah tanam',
   46, 21, 24, 36, 60, 16, 16, 16, 15, 15, 15);
INSERT INTO tabel_pupuk_tat VALUES
  (1, 150, 50, 100, 75, 100, 50, 25, 0, 0, '0-7 hari setelah tanam', '21 dan 42 hari setelah tanam', 1),
  (1, 100, 0, 0, 25, 100, 50, 25, 300, 0, '0-7 hari setelah tanam', '28 hari setelah tanam', 2),
  (1, 100, 0, 0, 25, 100, 50, 25, 0, 300, '0-7 hari setelah tanam', '28 hari setelah tanam', 3),
  (2, 150, 50, 150, 100, 150, 50, 50, 0, 0, 'Saat tanam', '30 hari setelah tanam', 1),
  (2, 100, 0, 0, 50, 150, 50, 50, 350, 0, 'Saat tanam', '35 hari setelah tanam', 2),
  (2, 100, 0, 0, 50, 150, 50, 50, 0, 350, 'Saat tanam', '35 hari setelah tanam', 3),
  (3, 50, 0, 100, 75, 25, 0, 0, 0, 0, 'Saat tanam', '21 hari setelah tanam', 1),
  (3, 25, 0, 0, 25, 25, 0, 0, 200, 0, 'Saat tanam', '21 hari setelah tanam', 2),
  (3, 25, 0, 0, 25, 25, 0, 0, 0, 200, 'Saat tanam', '21 hari setelah tanam', 3),
  (4, 100, 150, 200, 100, 100, 150, 100, 0, 0, '1-3 hari sebelum tanam', '15 dan 30 hari setelah tanam', 1),
  (4, 50, 50, 0, 50, 100, 150, 100, 400, 0, '1-3 hari sebelum tanam', '20 dan 35 hari setelah tanam', 2),
  (4, 50, 50, 0, 50, 100, 150, 100, 0, 400, '1-3 hari sebelum tanam', '20 dan 35 hari setelah tanam', 3);
INSERT INTO tabel_pupuk (komoditas_id, komoditas) VALUES (1, 'Padi sawah'), (2, 'Jagung'), (3, 'Kedelai'), (4, 'Bawang merah');

-- ===== rows: articles, seed varieties, experts, videos =====
INSERT INTO tabel_artikel (id_artikel, id_kategori, judul, isi) VALUES
(1, '1', 'Persiapan Lahan Padi Sawah', 'Olah tanah sempurna dengan dua kali bajak dan satu kali garu, 2-3 minggu sebelum tanam. Genangi lahan selama 7 hari agar sisa gulma membusuk, lalu ratakan permukaan supaya air tersebar merata.'),
(2, '1', 'Penanaman Jagung dengan Jarak Tanam yang Tepat', 'Gunakan jarak tanam 75 x 20 cm dengan satu benih per lubang, atau 75 x 40 cm dengan dua benih per lubang. Tanam pada kedalaman 3-5 cm dan lakukan penyulaman paling lambat 7 hari setelah tanam.'),
(3, '3', 'Pengendalian Wereng Batang Cokelat', 'Amati pertanaman seminggu sekali. Bila populasi wereng melewati ambang ekonomi (15 ekor per rumpun pada tanaman berumur kurang dari 40 hari), gunakan insektisida berbahan aktif sesuai anjuran dan tanam varietas tahan wereng pada musim berikutnya.'),
(4, '3', 'Mengenal Musuh Alami Hama', 'Laba-laba, kumbang kubah dan capung adalah pemangsa alami wereng dan penggerek batang. Kurangi penggunaan pestisida berspektrum luas agar populasi musuh alami tetap terjaga.'),
(5, '4', 'Kalibrasi Alat Semprot Punggung', 'Isi tangki dengan air bersih, semprotkan pada petak seluas 100 m2 dengan kecepatan jalan yang tetap, lalu ukur sisa air. Dari selisihnya dapat dihitung volume semprot per hektar sebelum mencampur pestisida.'),
(6, '4', 'Keselamatan Saat Menyemprot Pestisida', 'Gunakan sarung tangan, masker, kacamata, baju lengan panjang dan sepatu bot. Jangan menyemprot melawan arah angin, jangan makan atau merokok selama bekerja, dan cuci tangan dengan sabun setelah selesai.'),
(7, '5', 'Pengeringan Gabah yang Benar', 'Jemur gabah di atas lantai jemur atau terpal dengan ketebalan 3-5 cm dan balik setiap 2 jam. Pengeringan selesai bila kadar air gabah mencapai 14 persen, siap untuk disimpan atau digiling.'),
(8, '5', 'Penyimpanan Cabai Segar', 'Sortir cabai yang sehat, jangan dicuci, lalu simpan dalam wadah berlubang di tempat sejuk. Pada suhu 10 derajat Celsius cabai segar dapat bertahan hingga dua minggu.'),
(9, '6', 'Varietas Padi Toleran Genangan', 'Hasil penelitian menunjukkan varietas padi toleran genangan mampu bertahan terendam hingga 14 hari dan tetap berproduksi baik, sehingga cocok untuk sawah yang sering kebanjiran.'),
(10, '6', 'Pupuk Hayati untuk Efisiensi Pemupukan', 'Pupuk hayati berisi mikroba penambat nitrogen dan pelarut fosfat. Uji lapang menunjukkan penggunaannya dapat mengurangi dosis pupuk kimia hingga 25 persen tanpa menurunkan hasil.');
INSERT INTO tabel_benih (id_benih, komoditas, varietas, deskripsi) VALUES
(1, 'Padi', 'Inpari 32', 'Umur tanaman sekitar 120 hari setelah semai. Potensi hasil 8,4 ton/ha gabah kering giling. Agak tahan terhadap hawar daun bakteri, cocok untuk sawah irigasi dataran rendah.'),
(2, 'Padi', 'Ciherang', 'Umur tanaman 116-125 hari. Rata-rata hasil 6,0 ton/ha. Tekstur nasi pulen, tahan terhadap wereng batang cokelat biotipe 2 dan 3.'),
(3, 'Padi', 'Inpara 5', 'Padi rawa toleran rendaman hingga 14 hari. Umur 115 hari, rata-rata hasil 4,5 ton/ha, cocok untuk lahan rawa lebak dan sawah rawan banjir.'),
(4, 'Jagung', 'Bima 20 URI', 'Jagung hibrida berumur 102 hari. Potensi hasil 12,8 ton/ha pipilan kering, batang kokoh dan tahan rebah, agak tahan penyakit bulai.'),
(5, 'Jagung', 'Lamuru', 'Jagung bersari bebas berumur 95 hari, toleran kekeringan. Rata-rata hasil 5,6 ton/ha, benih dapat ditanam ulang oleh petani.'),
(6, 'Kedelai', 'Anjasmoro', 'Umur 82-92 hari, biji besar berwarna kuning. Rata-rata hasil 2,0 ton/ha, tahan rebah dan polong tidak mudah pecah.'),
(7, 'Kedelai', 'Dena 1', 'Kedelai toleran naungan hingga 50 persen, cocok ditanam di sela tanaman perkebunan muda. Umur 78 hari, rata-rata hasil 1,7 ton/ha.');
INSERT INTO tabel_pakar (id_pakar, kategori_keahlian, nama, instansi, telepon) VALUES
(1, '1', 'Dr. Ir. Budi Santoso', 'Balai Penelitian Tanaman Padi', '021-555-0101'),
(2, '1', 'Ir. Siti Rahmawati, M.Si.', 'Balai Pengkajian Teknologi Pertanian', '021-555-0102'),
(3, '2', 'Dr. Agus Wibowo', 'Balai Penelitian Tanaman Sayuran', '021-555-0201'),
(4, '2', 'Ir. Dewi Lestari', 'Balai Penelitian Tanaman Buah', '021-555-0202'),
(5, '3', 'Dr. Hendra Gunawan', 'Balai Penelitian Tanaman Perkebunan', '021-555-0301'),
(6, '4', 'drh. Rina Kurniasih', 'Balai Penelitian Ternak', '021-555-0401'),
(7, '5', 'Ir. Joko Prasetyo, M.P.', 'Balai Proteksi Tanaman Pangan dan Hortikultura', '021-555-0501'),
(8, '5', 'Dr. Maya Anggraini', 'Laboratorium Pengamatan Hama dan Penyakit', '021-555-0502'),
(9, '6', 'Slamet Riyadi, S.P.', 'Balai Penyuluhan Pertanian Kecamatan', '021-555-0601');
INSERT INTO tabel_video (id_video, judul, link) VALUES
(1, 'Cara Tanam Padi Jajar Legowo', 'https://video.myagri.example/tanam-jajar-legowo'),
(2, 'Membuat Pupuk Kompos dari Jerami', 'https://video.myagri.example/kompos-jerami'),
(3, 'Kalibrasi Alat Semprot Punggung', 'https://video.myagri.example/kalibrasi-alat-semprot'),
(4, 'Panen dan Pengeringan Jagung', 'https://video.myagri.example/panen-jagung');
