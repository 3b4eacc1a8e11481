/*
 * Runs a fifteen-level multiple-choice quiz on one screen, with a prize label per level, a
 * 30-second countdown and three one-use lifelines. Pressing siap shows the answer rows, starts the
 * countdown, sets the prize label and fills a random question for the current level. Answering or
 * timing out leads to _benar or _salah, which wait on scheduled tasks before showing the result. A
 * correct answer shows button6, which raises level and brings back siap, while a wrong answer or
 * timeout leads to an end screen and finish(). The shared fields level and quest drive everything:
 * level picks the question set and prize, and quest (1 to 5) selects the accepted row, the
 * lifeline responses and the row revealed after a miss.
 */
package com.oh.billionse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class PlayActivity extends Activity {
	
	/**
	 * Single Timer shared by the countdown (time1), the result delays (time2, time4) and the
	 * end-of-game finish (time3). Its tasks run on the timer's own thread, which is why each one
	 * posts its work through runOnUiThread; after onDestroy cancels it, no further task can be
	 * scheduled on it.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	/**
	 * nampung_ab and nampung_cd hold the answer rows; they stay GONE from start-up until siap is
	 * pressed and are hidden again once a correct result is shown.
	 */
	private LinearLayout nampung_ab;
	private LinearLayout nampung_cd;
	private LinearLayout linear8;
	private LinearLayout linear14;
	private LinearLayout linear15;
	/**
	 * telepon, penonton and fifty are the lifelines. Each click sets its own button INVISIBLE and
	 * nothing in this class makes it visible again, so each one can be used once per game.
	 */
	private Button telepon;
	private Button penonton;
	private Button fifty;
	private LinearLayout linear6;
	private ImageView imageview4;
	/**
	 * waktu shows the seconds left, written by the time1 task on every tick.
	 */
	private TextView waktu;
	/**
	 * point holds the prize label for the level being played; the end screens copy its text into
	 * textview2.
	 */
	private TextView point;
	/**
	 * pertanyaan shows, in turn, the question, the result message with a green or red background,
	 * and the prompt before the next question.
	 */
	private TextView pertanyaan;
	/**
	 * linear10 to linear13 are the rows for answers A to D, as the a, b, c and d handlers show.
	 * Their visibility and background carry the player's pick (blue), the 50:50 removals and the
	 * revealed correct row (green).
	 */
	private LinearLayout linear10;
	private LinearLayout linear11;
	private Button a;
	private TextView text_a;
	private Button b;
	private TextView text_b;
	private LinearLayout linear12;
	private LinearLayout linear13;
	private Button c;
	private TextView text_c;
	private Button d;
	private TextView text_d;
	/**
	 * siap starts a question; button6 appears after a correct answer and prepares the next level.
	 */
	private Button siap;
	private Button button6;
	/**
	 * textview1 receives the victory heading and textview2 the final prize text on the end screen.
	 */
	private TextView textview1;
	private TextView textview2;
	
	/**
	 * mp1 loops the background track from start-up; the end screens pause it, and _salah later
	 * points it at a new menu-track player.
	 */
	private MediaPlayer mp1;
	/**
	 * mp2 plays the suspense sound after each answer; a new player is created per answer and
	 * released by the time2 task when the result shows.
	 */
	private MediaPlayer mp2;
	/**
	 * mp3 plays the correct-answer sound; after the last level it is replaced by a menu-track
	 * player.
	 */
	private MediaPlayer mp3;
	/**
	 * mp4 plays the wrong-answer sound inside _pembenaran.
	 */
	private MediaPlayer mp4;
	/**
	 * ssp plays the click sound for lifelines and milestone dialogs; it stays null until the first
	 * such click.
	 */
	private MediaPlayer ssp;
	/**
	 * mp5 plays each time a question starts; mp6 is created in initializeLogic and released in
	 * onDestroy.
	 */
	private MediaPlayer mp5;
	private MediaPlayer mp6;
	/**
	 * dg shows the start-up warning; warning is reused for the level 6 and level 11 notices.
	 */
	private AlertDialog.Builder dg;
	private AlertDialog.Builder warning;
	/**
	 * time1 is the countdown, time2 the delayed result after an answer, time3 the finish on the
	 * end screen.
	 */
	private TimerTask time1;
	private TimerTask time2;
	private TimerTask time3;
	/**
	 * bantuan shows the telepon and penonton hints; each show call builds a dialog from the
	 * message set just before it.
	 */
	private AlertDialog.Builder bantuan;
	/**
	 * time4 reveals the correct row 3000 ms into _salah.
	 */
	private TimerTask time4;
	
	/**
	 * quest is the question number drawn by the current _levelN, from 1 to 5; every answer check,
	 * lifeline and reveal switches on it. It is 0 until the first question, a value no branch
	 * matches.
	 */
	private double quest = 0;
	/**
	 * level runs from 1 to 15 while playing and reaches 16 when the last level is won; as a double
	 * it is compared with ==, which is exact for these whole numbers.
	 */
	private double level = 0;
	/**
	 * durasi counts the seconds left for the current question, reset to 30 by _timer.
	 */
	private double durasi = 0;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, since findViewById only finds views of an
		// inflated layout.
		setContentView(R.layout.play);
		// initialize binds views, builds the dialog builders and wires listeners; initializeLogic
		// uses those views and dg, so it has to come second.
		initialize();
		initializeLogic();
	}
	
	/**
	 * Back does nothing here, so the screen only closes through the finish() calls in the time3
	 * tasks at the end of a game.
	 */
	@Override
	public void onBackPressed() {
		
	}
	
	/**
	 * The scheduled tasks and the sound players end with the screen. On a finish, mp1 or mp3 holds
	 * the menu track started just before it, so those two are released only when the screen is
	 * destroyed without finishing, as on recreation.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer discards scheduled tasks such as time2 or time3 so they no longer
		// fire after the screen is gone.
		_timer.cancel();
		mp4.release();
		mp5.release();
		mp6.release();
		if (!isFinishing()) {
			mp1.release();
			mp3.release();
		}
	}
	
	/**
	 * Binds every view by id and installs all click handlers; the handlers read level, quest and
	 * the timer tasks when clicked, not when installed.
	 */
	private void initialize() {
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		nampung_ab = findViewById(R.id.nampung_ab);
		nampung_cd = findViewById(R.id.nampung_cd);
		linear8 = findViewById(R.id.linear8);
		linear14 = findViewById(R.id.linear14);
		linear15 = findViewById(R.id.linear15);
		telepon = findViewById(R.id.telepon);
		penonton = findViewById(R.id.penonton);
		fifty = findViewById(R.id.fifty);
		linear6 = findViewById(R.id.linear6);
		imageview4 = findViewById(R.id.imageview4);
		waktu = findViewById(R.id.waktu);
		point = findViewById(R.id.point);
		pertanyaan = findViewById(R.id.pertanyaan);
		linear10 = findViewById(R.id.linear10);
		linear11 = findViewById(R.id.linear11);
		a = findViewById(R.id.a);
		text_a = findViewById(R.id.text_a);
		b = findViewById(R.id.b);
		text_b = findViewById(R.id.text_b);
		linear12 = findViewById(R.id.linear12);
		linear13 = findViewById(R.id.linear13);
		c = findViewById(R.id.c);
		text_c = findViewById(R.id.text_c);
		d = findViewById(R.id.d);
		text_d = findViewById(R.id.text_d);
		siap = findViewById(R.id.siap);
		button6 = findViewById(R.id.button6);
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
		// The three builders are kept and reused; every create().show() builds a fresh dialog from
		// whatever title, message and button were set last.
		dg = new AlertDialog.Builder(this);
		warning = new AlertDialog.Builder(this);
		bantuan = new AlertDialog.Builder(this);
		
		// Answer A: marks row A blue and hides the other three rows so no other answer can be
		// chosen. A is accepted for quest 1 and quest 5; for example quest 5 goes to _benar, while
		// quest 2 goes to _salah.
		a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear10.setBackgroundColor(0xFF03A9F4);
				linear11.setVisibility(View.INVISIBLE);
				linear12.setVisibility(View.INVISIBLE);
				linear13.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					_benar();
				}
				else {
					if (quest == 2) {
						_salah();
					}
					else {
						if (quest == 3) {
							_salah();
						}
						else {
							if (quest == 4) {
								_salah();
								
							}
							else {
								if (quest == 5) {
									_benar();
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// Answer B: same pattern as A, accepted only for quest 2.
		b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear11.setBackgroundColor(0xFF03A9F4);
				linear10.setVisibility(View.INVISIBLE);
				linear12.setVisibility(View.INVISIBLE);
				linear13.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					_salah();
					
				}
				else {
					if (quest == 2) {
						_benar();
						
					}
					else {
						if (quest == 3) {
							_salah();
							
						}
						else {
							if (quest == 4) {
								_salah();
								
							}
							else {
								if (quest == 5) {
									_salah();
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// Answer C: same pattern, accepted only for quest 3.
		c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear12.setBackgroundColor(0xFF03A9F4);
				linear11.setVisibility(View.INVISIBLE);
				linear10.setVisibility(View.INVISIBLE);
				linear13.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					_salah();
					
				}
				else {
					if (quest == 2) {
						_salah();
						
					}
					else {
						if (quest == 3) {
							_benar();
							
						}
						else {
							if (quest == 4) {
								_salah();
								
							}
							else {
								if (quest == 5) {
									_salah();
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// Answer D: same pattern, accepted only for quest 4.
		d.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				linear13.setBackgroundColor(0xFF03A9F4);
				linear11.setVisibility(View.INVISIBLE);
				linear12.setVisibility(View.INVISIBLE);
				linear10.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					_salah();
					
				}
				else {
					if (quest == 2) {
						_salah();
						
					}
					else {
						if (quest == 3) {
							_salah();
							
						}
						else {
							if (quest == 4) {
								_benar();
								
							}
							else {
								if (quest == 5) {
									_salah();
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// Starts a round: shows the containers and all four rows, undoing the hiding left by the
		// previous answer, hides siap and button6, then starts the countdown, sets the prize label
		// and fills the question for the current level.
		siap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				nampung_ab.setVisibility(View.VISIBLE);
				nampung_cd.setVisibility(View.VISIBLE);
				linear10.setVisibility(View.VISIBLE);
				linear11.setVisibility(View.VISIBLE);
				linear12.setVisibility(View.VISIBLE);
				linear13.setVisibility(View.VISIBLE);
				siap.setVisibility(View.GONE);
				button6.setVisibility(View.GONE);
				mp5.start();
				// The countdown starts here and is cancelled in _benar or _salah, so one countdown
				// runs per question.
				_timer();
				_text_level();
				_soal();
			}
		});
		
		// Shown only after a correct answer; it moves to the next level and returns the screen to
		// the ready prompt, or to the win screen after level 15.
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Raising level here is what makes the next siap press load the next question set
				// and prize, e.g. 5 becomes 6 and _soal then calls _level6.
				level++;
				pertanyaan.setText("Apakah Anda sudah siap untuk pertanyaan berikutnya?");
				button6.setVisibility(View.GONE);
				siap.setVisibility(View.VISIBLE);
				// Clears the result and selection colors from the last question.
				pertanyaan.setBackgroundColor(Color.TRANSPARENT);
				linear10.setBackgroundColor(Color.TRANSPARENT);
				linear11.setBackgroundColor(Color.TRANSPARENT);
				linear12.setBackgroundColor(Color.TRANSPARENT);
				linear13.setBackgroundColor(Color.TRANSPARENT);
				// level 16 means level 15 was just answered correctly: the play panels give way to
				// the end screen, which shows the last prize label, Rp.1.000.000.000,00, and 5000
				// ms later the activity finishes.
				if (level == 16) {
					textview1.setText("Selamat Anda Menyelesaikan Game");
					linear2.setBackgroundResource(R.drawable.menu);
					linear3.setVisibility(View.GONE);
					linear4.setVisibility(View.GONE);
					nampung_ab.setVisibility(View.GONE);
					nampung_cd.setVisibility(View.GONE);
					linear8.setVisibility(View.GONE);
					linear14.setVisibility(View.GONE);
					linear6.setVisibility(View.GONE);
					linear15.setVisibility(View.VISIBLE);
					textview2.setText(point.getText().toString());
					// The looping background is paused before the menu track starts in time3.
					mp1.pause();
					time3 = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									mp3 = MediaPlayer.create(getApplicationContext(), R.raw.menu);
									mp3.start();
									time3.cancel();
									finish();
								}
							});
						}
					};
					// The 5000 ms delay keeps the end screen visible before finish().
					_timer.schedule(time3, 5000);
				}
				// Notices on reaching levels 6 and 11, whose message says the questions get harder
				// from here; the dialog button only plays the click sound. This check is separate
				// from the level 16 one, and level 16 matches neither notice.
				if (level == 6) {
					warning.setTitle("Warning");
					warning.setMessage("Selamat anda sudah sampai di level ini, Soal akan lebih Sulit mulai Sekarang");
					warning.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface _dialog, int _which) {
							// ssp is replaced by a new player on every click sound, and the old one is
							// released.
							if (ssp != null) {
								ssp.release();
							}
							ssp = MediaPlayer.create(getApplicationContext(), R.raw.kilik);
							ssp.start();
						}
					});
					warning.create().show();
				}
				else {
					if (level == 11) {
						warning.setTitle("Warning");
						warning.setMessage("Waw, kamu luar biasa! Mulai sekarang pertanyaan akan lebih sulit lagi,goodluck");
						warning.setPositiveButton("Lanjut", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface _dialog, int _which) {
								if (ssp != null) {
									ssp.release();
								}
								ssp = MediaPlayer.create(getApplicationContext(), R.raw.kilik);
								ssp.start();
							}
						});
						warning.create().show();
						
					}
					
				}
				
			}
		});
		
		// Phone lifeline: plays the click, removes its own button and shows a hint letter chosen
		// by quest. Quests 1, 2 and 5 name the accepted row (A, B, A); quest 3 names D and quest 4
		// names C, while the answer handlers accept C and D there, and the start-up dialog warns
		// that help answers may be wrong.
		telepon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (ssp != null) {
					ssp.release();
				}
				ssp = MediaPlayer.create(getApplicationContext(), R.raw.kilik);
				ssp.start();
				telepon.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					bantuan.setMessage(" Teman di Telepon kamu bilang jawabannya (A) ");
					bantuan.create().show();
				}
				else {
					if (quest == 2) {
						bantuan.setMessage(" Teman di Telepon kamu bilang jawabannya (B) ");
						bantuan.create().show();
					}
					else {
						if (quest == 3) {
							bantuan.setMessage(" Teman di Telepon kamu bilang jawabannya (D) ");
							bantuan.create().show();
						}
						else {
							if (quest == 4) {
								bantuan.setMessage(" Teman di Telepon kamu bilang jawabannya (C) ");
								bantuan.create().show();
							}
							else {
								if (quest == 5) {
									bantuan.setMessage(" Teman di Telepon kamu bilang jawabannya (A) ");
									bantuan.create().show();
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// 50:50 lifeline: hides two rows the answer handlers reject and leaves the accepted row
		// plus one other. For quest 4 it hides A and C, leaving B and D, with D accepted.
		fifty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (ssp != null) {
					ssp.release();
				}
				ssp = MediaPlayer.create(getApplicationContext(), R.raw.kilik);
				ssp.start();
				fifty.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					linear12.setVisibility(View.INVISIBLE);
					linear11.setVisibility(View.INVISIBLE);
				}
				else {
					if (quest == 2) {
						linear10.setVisibility(View.INVISIBLE);
						linear13.setVisibility(View.INVISIBLE);
					}
					else {
						if (quest == 3) {
							linear11.setVisibility(View.INVISIBLE);
							linear13.setVisibility(View.INVISIBLE);
						}
						else {
							if (quest == 4) {
								linear10.setVisibility(View.INVISIBLE);
								linear12.setVisibility(View.INVISIBLE);
							}
							else {
								if (quest == 5) {
									linear11.setVisibility(View.INVISIBLE);
									linear12.setVisibility(View.INVISIBLE);
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
		
		// Audience lifeline: names the same letter per quest as the phone hint, including D for
		// quest 3 and C for quest 4.
		penonton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (ssp != null) {
					ssp.release();
				}
				ssp = MediaPlayer.create(getApplicationContext(), R.raw.kilik);
				ssp.start();
				penonton.setVisibility(View.INVISIBLE);
				if (quest == 1) {
					bantuan.setMessage("Banyak penonton bilang jawabannya (A) ");
					bantuan.create().show();
				}
				else {
					if (quest == 2) {
						bantuan.setMessage("Banyak penonton bilang jawabannya (B) ");
						bantuan.create().show();
					}
					else {
						if (quest == 3) {
							bantuan.setMessage("Banyak penonton bilang jawabannya (D) ");
							bantuan.create().show();
						}
						else {
							if (quest == 4) {
								bantuan.setMessage("Banyak penonton bilang jawabannya (C) ");
								bantuan.create().show();
							}
							else {
								if (quest == 5) {
									bantuan.setMessage("Banyak penonton bilang jawabannya (A) ");
									bantuan.create().show();
								}
								
							}
							
						}
						
					}
					
				}
				
			}
		});
	}
	
	/**
	 * Sets up the first round: level 1, answer rows, end screen and next button hidden, background
	 * track looping and the start-up warning shown.
	 */
	private void initializeLogic() {
		level = 1;
		nampung_ab.setVisibility(View.GONE);
		nampung_cd.setVisibility(View.GONE);
		linear15.setVisibility(View.GONE);
		button6.setVisibility(View.GONE);
		// The sound players are created once here; onDestroy releases them as its comment
		// describes.
		mp1 = MediaPlayer.create(getApplicationContext(), R.raw.degdeg);
		mp3 = MediaPlayer.create(getApplicationContext(), R.raw.correct);
		mp4 = MediaPlayer.create(getApplicationContext(), R.raw.salah);
		mp5 = MediaPlayer.create(getApplicationContext(), R.raw.play);
		mp6 = MediaPlayer.create(getApplicationContext(), R.raw.menu);
		mp1.setLooping(true);
		mp1.start();
		// Start-up warning that lifeline answers are not guaranteed; its button only closes the
		// dialog.
		dg.setTitle("Warning! ");
		dg.setMessage("Hati - hati jawaban dari bantuan belum tentu benar");
		dg.setPositiveButton("Mengerti", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		dg.create().show();
	}
	
	/**
	 * Dispatches to the question set for the current level; a level outside 1 to 15 matches
	 * nothing and leaves the last question on screen.
	 */
	private void _soal() {
		if (level == 1) {
			_level1();
		}
		else {
			if (level == 2) {
				_level2();
			}
			else {
				if (level == 3) {
					_level3();
				}
				else {
					if (level == 4) {
						_level4();
					}
					else {
						if (level == 5) {
							_level5();
						}
						else {
							if (level == 6) {
								_level6();
							}
							else {
								if (level == 7) {
									_level7();
								}
								else {
									if (level == 8) {
										_level8();
									}
									else {
										if (level == 9) {
											_level9();
										}
										else {
											if (level == 10) {
												_level10();
											}
											else {
												if (level == 11) {
													_level11();
												}
												else {
													if (level == 12) {
														_level12();
													}
													else {
														if (level == 13) {
															_level13();
														}
														else {
															if (level == 14) {
																_level14();
															}
															else {
																if (level == 15) {
																	_level15();
																}
																
															}
															
														}
														
													}
													
												}
												
											}
											
										}
										
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Each _levelN draws quest from 1 to 5 and writes that question and its four options into
	 * pertanyaan and text_a to text_d. The accepted row depends on quest alone, not on the text:
	 * A, B, C, D, A for quest 1 to 5, so an option meant as correct must sit in that row. Level 1
	 * asks about Indonesian independence.
	 */
	private void _level1() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Pada tahun berapakah Indonesia Merdeka? ");
			text_a.setText("1945");
			text_b.setText("1944");
			text_c.setText("1990");
			text_d.setText("1946");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("pada tanggal berapa indonesia merdeka? ");
				text_a.setText("18");
				text_b.setText("17");
				text_c.setText("15");
				text_d.setText("16");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("pada bulan apa indonesia merdeka? ");
					text_a.setText("september");
					text_b.setText("januari");
					text_c.setText("agustust");
					text_d.setText("maret");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Berapa banyak provinsi yang ada di indonesia? ");
						text_a.setText("35");
						text_b.setText("29");
						text_c.setText("30");
						text_d.setText("34");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("nama dari presiden indonesia yang pertama? ");
							text_a.setText("ir. soekarno");
							text_b.setText("M. Hatta");
							text_c.setText("Jokowi");
							text_d.setText("Habibi");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 2 asks for the text of each Pancasila principle; the option lists repeat across quests
	 * while the accepted row moves with quest.
	 */
	private void _level2() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Isi dari pancasila pertama adalah? ");
			text_a.setText("ketuhanan yang maha esa");
			text_b.setText("kemanusiaan yang adil dan beradab");
			text_c.setText("persatuan indonesia");
			text_d.setText("keadilan sosial bagi seluruh rakyat");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Isi dari pancasila kedua adalah? ");
				text_a.setText("ketuhanan yang maha esa");
				text_b.setText("kemanusiaan yang adil dan beradab");
				text_c.setText("persatuan indonesia");
				text_d.setText("keadilan sosial bagi seluruh rakyat");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Isi dari pancasila ketiga adalah? ");
					text_a.setText("ketuhanan yang maha esa");
					text_b.setText("kemanusiaan yang adil dan beradab");
					text_c.setText("persatuan indonesia");
					text_d.setText("keadilan sosial bagi seluruh rakyat");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Isi dari pancasila keempat adalah? ");
						text_a.setText("ketuhanan yang maha esa");
						text_b.setText("kemanusiaan yang adil dan beradab");
						text_c.setText("persatuan indonesia");
						text_d.setText("kerakyatan yang dipimpin oleh hikmat kebijaksanaan");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Isi dari pancasila kelima adalah? ");
							text_a.setText("keadilan sosial bagi seluruh rakyat");
							text_b.setText("kemanusiaan yang adil dan beradab");
							text_c.setText("persatuan indonesia");
							text_d.setText("ketuhanan yang maha esa");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 3 asks for the symbol of each Pancasila principle; quest 3 accepts row C, which holds
	 * Pohon beringin.
	 */
	private void _level3() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Simbol dari pancasila pertama adalah? ");
			text_a.setText("Bintang");
			text_b.setText("padi & kapas");
			text_c.setText("banteng");
			text_d.setText("pohon beringin");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Simbol dari pancasila kedua adalah? ");
				text_a.setText("Bintang");
				text_b.setText("Rantai");
				text_c.setText("Padi dan Kapas");
				text_d.setText("banteng");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Simbol dari pancasila ketiga adalah? ");
					text_a.setText("Banteng");
					text_b.setText("Rantai");
					text_c.setText("Pohon beringin");
					text_d.setText("Bintang");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Simbol dari pancasila keempat adalah? ");
						text_a.setText("Pohon beringin");
						text_b.setText("Bintang");
						text_c.setText("padi");
						text_d.setText("banteng");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Simbol dari pancasila kelima adalah? ");
							text_a.setText("padi & kapas");
							text_b.setText("Bintang");
							text_c.setText("Banteng");
							text_d.setText("Rantai");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 4 covers Indonesian geography; for quest 2 the accepted row B holds Hindia & pasifik.
	 */
	private void _level4() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("indonesia diapit oleh dua benua yaitu? ");
			text_a.setText("Asia & Australia");
			text_b.setText("Asia & Amerika");
			text_c.setText("Asia & afrika");
			text_d.setText("Australia & Amerika");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Indonesia diapit oleh dua samudera, yaitu ? ");
				text_a.setText("Pasifik & Artik");
				text_b.setText("Hindia & pasifik");
				text_c.setText("prancis");
				text_d.setText("palestina");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Ibu kota negara indonesia adalah? ");
					text_a.setText("papua");
					text_b.setText("Bogor");
					text_c.setText("Jakarta");
					text_d.setText("Surabaya");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Daerah yang disrbut istimewa adalah kota? ");
						text_a.setText("Bogor");
						text_b.setText("Bandung");
						text_c.setText("Surabaya");
						text_d.setText("Yogyakarta");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Kota  yang terkenal dengan empek-empeknya adalah? ");
							text_a.setText("Palembang");
							text_b.setText("Jakarta");
							text_c.setText("malang");
							text_d.setText("Medan");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 5 covers animal diets and protein sources; quests 1 to 3 share one option list, so
	 * only quest changes which row is accepted.
	 */
	private void _level5() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Hewan pemakan daging disebut? ");
			text_a.setText("Carnivora");
			text_b.setText("Herbivora");
			text_c.setText("Omnivora");
			text_d.setText("Asnivora");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Hewam pemakan tumbuhan disebut? ");
				text_a.setText("Carnivora");
				text_b.setText("Herbivora");
				text_c.setText("Omnivora");
				text_d.setText("Asnivora");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Hewan pemakan segala disebut? ");
					text_a.setText("Carnivora");
					text_b.setText("Herbivora");
					text_c.setText("Omnivora");
					text_d.setText("Asnivora");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Protein yang berasal dari hewan adalah? ");
						text_a.setText("Protein Nabasi");
						text_b.setText("Protein hewali");
						text_c.setText("Protein nabati");
						text_d.setText("Protein Hewani");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Protein yang berasal dari tumbuhan disebut? ");
							text_a.setText("Protein Nabati");
							text_b.setText("Protein hewani");
							text_c.setText("Protein hewasi");
							text_d.setText("Protein nabani");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 6 asks where traditional dances come from; it follows the first notice shown by
	 * button6.
	 */
	private void _level6() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Tarian legong berasal dari daerah? ");
			text_a.setText("Bali");
			text_b.setText("Aceh");
			text_c.setText("jambi");
			text_d.setText("bengkulu");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Tarian topeng berasal dari daerah? ");
				text_a.setText("Bandung");
				text_b.setText("Jakarta");
				text_c.setText("bali");
				text_d.setText("Bogor");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Tarian rangguk berasal dari daerah? ");
					text_a.setText("Semarang");
					text_b.setText("Bandung");
					text_c.setText("Jambi");
					text_d.setText("Surabaya");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Tarian aceh berasal dari daerah ? ");
						text_a.setText("Bengkulu");
						text_b.setText("Padang");
						text_c.setText("Riau");
						text_d.setText("Aceh");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Tarian Arje berasal dari daerah? ");
							text_a.setText("Bali");
							text_b.setText("Jakarta");
							text_c.setText("Padang");
							text_d.setText("Jakarta");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 7 asks for the home region of traditional weapons.
	 */
	private void _level7() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Rencong adalah senjata tradisional yang berasal dari daerah ? ");
			text_a.setText("Aceh");
			text_b.setText("Bali");
			text_c.setText("Padang");
			text_d.setText("Jambi");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Pedang Jenawi adalah senjata tradisional yang berasal dari daerah? ");
				text_a.setText("Bengkulu");
				text_b.setText("Riau");
				text_c.setText("Aceh");
				text_d.setText("Bali");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Karih adalah senjata tradisional yang berasal dari daerah? ");
					text_a.setText("Kalimantan Selatan");
					text_b.setText("Kalimantan Barat");
					text_c.setText("Sumatera Barat");
					text_d.setText("Sumatera Selatan");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Badik Tumbuk Lado adalah senjata khas tradisional yang berasal dari daerah? ");
						text_a.setText("Aceh");
						text_b.setText("Jawa Barat");
						text_c.setText("Bangka Belitung");
						text_d.setText("Riau");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Siwar Panjang adalah senjata tradisional yang berasal dari daerah? ");
							text_a.setText("Bangka Belitung");
							text_b.setText("Riau");
							text_c.setText("Aceh");
							text_d.setText("Bengkulu");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 8 asks for the home region of traditional instruments; quest 4 accepts row D, NTT.
	 */
	private void _level8() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Angklung adalah alat musik tradisional yang berasal dari daerah? ");
			text_a.setText("Jawa Barat");
			text_b.setText("Jawa tengah");
			text_c.setText("Jawa timur");
			text_d.setText("Sumatera Selatan");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Gamelan adalah alat musik tradisional yang berasal dari daerah? ");
				text_a.setText("Jawa Timur");
				text_b.setText("Jawa Tengah");
				text_c.setText("Sumatera Barat");
				text_d.setText("Sumatera Selatan");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Bonang adalah alat musik tradisional yang berasal dari daerah? ");
					text_a.setText("Jawa Selatan");
					text_b.setText("Jawa Tengah");
					text_c.setText("Jawa Timur");
					text_d.setText("Jawa Barat");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Sasando adalah alat musik tradisional yang berasal dari daerah? ");
						text_a.setText("Kalimantan timur");
						text_b.setText("Sumatera selatan");
						text_c.setText("NTB");
						text_d.setText("NTT");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Tifa adalah alat musik tradisional yang berasal dari daerah? ");
							text_a.setText("Papua");
							text_b.setText("Sumatera Selatan");
							text_c.setText("Sumatera Barat");
							text_d.setText("Kalimantan Timur");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 9 asks for the home region of traditional houses.
	 */
	private void _level9() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Rumah JOGLO, merupakan rumah adat yang berasal dari daerah? ");
			text_a.setText("Jawa Tengah");
			text_b.setText("Jawa Barat");
			text_c.setText("Sulawesi Tengah");
			text_d.setText("Kalimantan Selatan");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Rumah HONAI, merupakan rumah adat yang berasal dari daerah? ");
				text_a.setText("Maluku");
				text_b.setText("Papua");
				text_c.setText("Bandung");
				text_d.setText("Semarang");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Rumah BAILEO, merupakan rumah adat yang berasal dari daerah? ");
					text_a.setText("Bali");
					text_b.setText("Papua");
					text_c.setText("Maluku");
					text_d.setText("Surabaya");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Rumah Krong Bade, merupakan rumah adat yang berasal dari daerah? ");
						text_a.setText("Maluku");
						text_b.setText("Semarang");
						text_c.setText("Bali");
						text_d.setText("Aceh");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Rumah Bangsal Kencoco, merupakan rumah adat yang berasal dari daerah? ");
							text_a.setText("Yogyakarta");
							text_b.setText("Semarang");
							text_c.setText("Surabaya");
							text_d.setText("Bali");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 10 mixes ethnic groups with two Pancasila questions; quest 4 accepts row D and quest 5
	 * row A.
	 */
	private void _level10() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Suku Asmat, adalah suku yang berasal dari daerah ? ");
			text_a.setText("Papua");
			text_b.setText("Maluku");
			text_c.setText("Jambi");
			text_d.setText("Aceh");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Suku baduy, adalah suku yang berasal dari daerah? ");
				text_a.setText("Bali");
				text_b.setText("Banten");
				text_c.setText("Aceh");
				text_d.setText("Riau");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Suku Batin, adalah suku yang berasal dari daerah? ");
					text_a.setText("Semarang");
					text_b.setText("Maluku");
					text_c.setText("Jambi");
					text_d.setText("Surabaya");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("isi dari Pancasila pertama adalah? ");
						text_a.setText("kemanusiaan yang adil dan beradab");
						text_b.setText("keadilan sosial bagi seluruh rakyat");
						text_c.setText("persatuan indonesia");
						text_d.setText("Ketuhanan yang maha esa");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("isi dari Pancasila kedua adalah? ");
							text_a.setText("kemanusiaan yang adil dan beradab");
							text_b.setText("ketuhanan yang maha esa");
							text_c.setText("persatuan indonesia");
							text_d.setText("keadilan bagi seluruh rakyat indonesia");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 11 is the first set after the second notice, with history and geography questions.
	 */
	private void _level11() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Siapakah jendral jepang yang mendirikan BPUPKI ");
			text_a.setText("Kumakichi Harada");
			text_b.setText("Zuan Zou");
			text_c.setText("Zusuki Hasirama");
			text_d.setText("Hirohito");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Pada tahun berapa candi borobudhur dibangun? ");
				text_a.setText("500 M");
				text_b.setText("750 M");
				text_c.setText("650 M");
				text_d.setText("700 M");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Sungai terpanjang di indonesia adalah? ");
					text_a.setText("Sungai digul");
					text_b.setText("Sungai Seruyan");
					text_c.setText("Sungai Kapuas");
					text_d.setText("Sungai Musi");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Gunung tertinggi di indonesia adalah? ");
						text_a.setText("Gunung Simeru");
						text_b.setText("Gunung Renjani");
						text_c.setText("Gunung Kerinci");
						text_d.setText("Gunung Jaya");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Kota terbesar di Indonesia adalah? ");
							text_a.setText("Kota Sibolga");
							text_b.setText("Kota Mojokerto");
							text_c.setText("Kota Magelang");
							text_d.setText("Kota Bukittinggi");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 12 asks who invented various devices; quest 2 accepts row B, Thomas Alva Edison.
	 */
	private void _level12() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Siapakah penemu dari komputer? ");
			text_a.setText("Charles Babbage");
			text_b.setText("Guglielmo Marconi");
			text_c.setText("Michael Faraday");
			text_d.setText("Ali al-hasan");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Siapakah penemu dari lampu? ");
				text_a.setText("Michael Faraday");
				text_b.setText("Thomas Alva Edison");
				text_c.setText("Guglielmo Marconi");
				text_d.setText("Charles Babbage");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Siapakah penemu dari listrik? ");
					text_a.setText("Thomas Alva Edison");
					text_b.setText("Guglielmo Marconi");
					text_c.setText("Michael Faraday");
					text_d.setText("Ali al-hasan");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Siapakah penemu dari radio? ");
						text_a.setText("Michael Faraday");
						text_b.setText("Thomas Alva Edison");
						text_c.setText("Michael Faraday");
						text_d.setText("Guglielmo Marconi");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Siapakah penemu dari camera? ");
							text_a.setText("Ali al-hasan");
							text_b.setText("Guglielmo Marconi");
							text_c.setText("Michael Faraday");
							text_d.setText("Thomas Alva Edison");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 13 asks when historic buildings were built.
	 */
	private void _level13() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Candi Prambanan merupakan bangunan bersejarah yang dibangun pada tahun? ");
			text_a.setText("850 M");
			text_b.setText("750 M");
			text_c.setText("650 M");
			text_d.setText("700 M");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Lawang Sewu merupakan bangunan bersejarah yang dibangun pada tahun? ");
				text_a.setText("1912");
				text_b.setText("1907");
				text_c.setText("1950");
				text_d.setText("1859");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Istana Bogor merupakan bangunan bersejarah yang dibangun pada tahun? ");
					text_a.setText("1759");
					text_b.setText("1865");
					text_c.setText("1744");
					text_d.setText("1857");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Pagoda Wutugong merupakan bangunan bersejarah yang dibangun pada tahun? ");
						text_a.setText("1976");
						text_b.setText("1945");
						text_c.setText("1857");
						text_d.setText("1955");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Gedung sate merupakan bangunan bersejarah yang dibangun pada tahun? ");
							text_a.setText("1920");
							text_b.setText("1956");
							text_c.setText("1930");
							text_d.setText("1880");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 14 asks who wrote national songs; options that start with a line break show an empty
	 * first line in their label.
	 */
	private void _level14() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Lagu Nasional Bagimu Negri diciptakan oleh? ");
			text_a.setText("R.Kusbini");
			text_b.setText("Husein Mutahar");
			text_c.setText("Sartono");
			text_d.setText("\nR Soerardjo");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Lagu Nasional Satu Nusa satu bangsa diciptakan oleh? ");
				text_a.setText("Ismail Marzuki");
				text_b.setText("Liberty Manik");
				text_c.setText("Maladi");
				text_d.setText("R. Iskak");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Lagu Nasional Berkibarkalah Benderaku diciptakan oleh? ");
					text_a.setText("Cornel Simanjuntak");
					text_b.setText("R.Kusbini");
					text_c.setText("Ibu Soed");
					text_d.setText("R. Iskak");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Lagu Nasional Rayuan Pulau Kelapa Diciptakan oleh? ");
						text_a.setText("Amir Pasaribu");
						text_b.setText("M Syafei");
						text_c.setText("\nIbu Soed");
						text_d.setText("Ismail Marzuki");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Lagu Nasional Garuda Pancasila diciptakan oleh? ");
							text_a.setText("Sudhartono");
							text_b.setText("Gombloh");
							text_c.setText("Titiek Puspa");
							text_d.setText("Chaken M");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Level 15 is the last question set; winning it makes button6 show the end screen instead of
	 * another round.
	 */
	private void _level15() {
		quest = getRandom(1, 5);
		if (quest == 1) {
			pertanyaan.setText("Salah Satu motif dari batik jogja adalah? ");
			text_a.setText("Motif Kawung");
			text_b.setText("Motif Sidoasih");
			text_c.setText("Motif Ratu ratih");
			text_d.setText("Motif Sekarjagat");
		}
		else {
			if (quest == 2) {
				pertanyaan.setText("Kain tradisional berbentuk slendang  yang berasal dari Batak adalah? ");
				text_a.setText("Kain Safirangan");
				text_b.setText("Kain Ulof");
				text_c.setText("Kain Lurik");
				text_d.setText("Kain Tatis");
			}
			else {
				if (quest == 3) {
					pertanyaan.setText("Kipas Ayu cendana merupakan kerjainan tangan yang berasal dari? ");
					text_a.setText("Jambi");
					text_b.setText("Aceh");
					text_c.setText("Bali");
					text_d.setText("Surabaya");
				}
				else {
					if (quest == 4) {
						pertanyaan.setText("Wayang tertua di Indonesia adalah");
						text_a.setText("Wayang Klitik");
						text_b.setText("Wayang golek");
						text_c.setText("Wayang Beber");
						text_d.setText("Wayang Kulit");
					}
					else {
						if (quest == 5) {
							pertanyaan.setText("Kain tenun yang paling terkenal dan berasal dari Kalimantan Timur adalah? ");
							text_a.setText("Kain tenun ulap doyo");
							text_b.setText("Kain tenun Uar");
							text_c.setText("Kain tenun Jalika");
							text_d.setText("Kain tenun poleng");
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Stops the countdown, plays the suspense sound and shows the result 4000 ms later.
	 */
	private void _benar() {
		// Stopping the countdown first keeps a late tick from calling _salah during the 4-second
		// wait.
		time1.cancel();
		// A new suspense player per answer; the time2 task below releases it.
		mp2 = MediaPlayer.create(getApplicationContext(), R.raw.finals);
		mp2.start();
		time2 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// This answer's player is freed before the result sound plays; the next
						// answer creates its own.
						mp2.release();
						pertanyaan.setText("Jawaban Anda Benar! ");
						pertanyaan.setBackgroundColor(0xFF8BC34A);
						nampung_ab.setVisibility(View.GONE);
						nampung_cd.setVisibility(View.GONE);
						// button6 is the only path forward, so the next level starts only after a
						// correct answer.
						button6.setVisibility(View.VISIBLE);
						mp3.start();
						// time1 is already cancelled above, and cancelling time2 from inside its
						// own run only ends this one-shot task.
						time1.cancel();
						time2.cancel();
					}
				});
			}
		};
		_timer.schedule(time2, 4000);
	}
	
	
	/**
	 * Wrong answer or timeout. The countdown stops at the call, and the sequence runs from it: at
	 * 3000 ms _pembenaran reveals the correct row. At 8000 ms the play panels hide and the final
	 * amount shows. 5000 ms after that the activity finishes. That is 13 s in total.
	 */
	private void _salah() {
		// Also reached from the countdown itself when it hits zero; cancelling time1 here stops
		// further ticks either way.
		time1.cancel();
		mp2 = MediaPlayer.create(getApplicationContext(), R.raw.finals);
		mp2.start();
		// The reveal runs on time4 while this method goes on to schedule time2, so both delays
		// count from this call.
		_pembenaran();
		time2 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mp2.release();
						time1.cancel();
						time2.cancel();
						// The background loop stops before the end screen; time3 below points mp1
						// at the menu track.
						mp1.pause();
						linear2.setBackgroundResource(R.drawable.menu);
						linear3.setVisibility(View.GONE);
						linear4.setVisibility(View.GONE);
						nampung_ab.setVisibility(View.GONE);
						nampung_cd.setVisibility(View.GONE);
						linear8.setVisibility(View.GONE);
						linear14.setVisibility(View.GONE);
						linear6.setVisibility(View.GONE);
						linear15.setVisibility(View.VISIBLE);
						// The final amount is the label of the level on which the game ended, e.g.
						// a miss on level 3 shows Rp.100.000,00.
						textview2.setText(point.getText().toString());
						time3 = new TimerTask() {
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// Replaces mp1 with a menu-track player that starts just
										// before finish().
										mp1 = MediaPlayer.create(getApplicationContext(), R.raw.menu);
										mp1.start();
										time3.cancel();
										finish();
									}
								});
							}
						};
						_timer.schedule(time3, 5000);
					}
				});
			}
		};
		_timer.schedule(time2, 8000);
	}
	
	
	/**
	 * Starts the per-question countdown at 30. The first tick comes 1000 ms after the call and
	 * each tick lowers durasi by one and shows it, so the label runs 29, 28 down to 0; the tick
	 * that reaches 0, about 30 s in, counts the question as missed through _salah.
	 */
	private void _timer() {
		durasi = 30;
		time1 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						durasi--;
						// The cast drops the fraction of the double, so the label reads 29 and not
						// 29.0.
						waktu.setText(String.valueOf((long)(durasi)));
						if (durasi == 0) {
							_salah();
							time1.cancel();
						}
						
					}
				});
			}
		};
		// Fixed-rate scheduling keeps ticks on a one-second grid even if one runs late.
		_timer.scheduleAtFixedRate(time1, 1000, 1000);
	}
	
	
	/**
	 * Sets the prize label from level: fifteen amounts from Rp.1000,00 at level 1 to
	 * Rp.1.000.000.000,00 at level 15. Any other level leaves the label unchanged.
	 */
	private void _text_level() {
		if (level == 1) {
			point.setText("Rp.1000,00");
		}
		else {
			if (level == 2) {
				point.setText("Rp.10.000,00");
			}
			else {
				if (level == 3) {
					point.setText("Rp.100.000,00");
				}
				else {
					if (level == 4) {
						point.setText("Rp.500.000,00");
					}
					else {
						if (level == 5) {
							point.setText("Rp.1.000.000,00");
						}
						else {
							if (level == 6) {
								point.setText("Rp.5.000.000,00");
							}
							else {
								if (level == 7) {
									point.setText("Rp.10.000.000,00");
								}
								else {
									if (level == 8) {
										point.setText("Rp.25.000.000,00");
									}
									else {
										if (level == 9) {
											point.setText("Rp.50.000.000,00");
										}
										else {
											if (level == 10) {
												point.setText("Rp.75.000.000,00");
											}
											else {
												if (level == 11) {
													point.setText("Rp.100.000.000,00");
												}
												else {
													if (level == 12) {
														point.setText("Rp.250.000.000,00");
													}
													else {
														if (level == 13) {
															point.setText("Rp.500.000.000,00");
														}
														else {
															if (level == 14) {
																point.setText("Rp.750.000.000,00");
															}
															else {
																if (level == 15) {
																	point.setText("Rp.1.000.000.000,00");
																}
																
															}
															
														}
														
													}
													
												}
												
											}
											
										}
										
									}
									
								}
								
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * Schedules, 3000 ms ahead, the wrong-answer sound, the red message and the green marking of
	 * the accepted row, which it makes visible again after the answer handler hid it. The row
	 * follows the handlers' mapping: quest 1 and 5 reveal A, 2 reveals B, 3 reveals C, 4 reveals
	 * D.
	 */
	private void _pembenaran() {
		time4 = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mp4.start();
						pertanyaan.setText("Jawaban Anda salah");
						pertanyaan.setBackgroundColor(0xFFF44336);
						if (quest == 1) {
							linear10.setVisibility(View.VISIBLE);
							linear10.setBackgroundColor(0xFF8BC34A);
						}
						else {
							if (quest == 2) {
								linear11.setVisibility(View.VISIBLE);
								linear11.setBackgroundColor(0xFF8BC34A);
							}
							else {
								if (quest == 3) {
									linear12.setVisibility(View.VISIBLE);
									linear12.setBackgroundColor(0xFF8BC34A);
								}
								else {
									if (quest == 4) {
										linear13.setVisibility(View.VISIBLE);
										linear13.setBackgroundColor(0xFF8BC34A);
									}
									else {
										if (quest == 5) {
											linear10.setVisibility(View.VISIBLE);
											linear10.setBackgroundColor(0xFF8BC34A);
										}
										
									}
									
								}
								
							}
							
						}
						
					}
				});
			}
		};
		_timer.schedule(time4, 3000);
	}
	
	
	
	/**
	 * Shows a short toast on the application context.
	 */
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in its window; getLocationInWindow fills the array with x then
	 * y.
	 */
	private int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX but returns the y entry.
	 */
	private int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a whole number from _min to _max inclusive: nextInt(n) gives 0 to n-1, so
	 * getRandom(1, 5) computes nextInt(5) + 1, which is 1 to 5. A new Random is made on each call.
	 */
	private int getRandom(int _min, int _max) {
		return new Random().nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions of checked items in _list as doubles. The SparseBooleanArray can hold
	 * positions whose value is false, so only true entries are added; with none checked the list
	 * is empty.
	 */
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current display density; for example 16 dp at a density of
	 * 2.0 gives 32.0 px.
	 */
	private float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Screen width in pixels from the current display metrics.
	 */
	private int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Screen height in pixels from the current display metrics.
	 */
	private int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
